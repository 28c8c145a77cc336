/*
 * Abstract binding for the home layout. It holds the categories RecyclerView and the nested
 * toolbar binding, and it stores a view model that a subclass sets. Its static inflate and bind
 * entry points all end in the data binding library's inflateInternal or bind, called with
 * R.layout.fragment_home.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.R;

/**
 * Binding for fragment_home: the categories list and the included home toolbar.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Set once in the constructor. No adapter is attached here, so the code that inflates the
     * binding must supply one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesRV;
    /**
     * A nested binding for the included toolbar layout, not a plain view. It has its own variables
     * and its own pending bindings.
     */
    @NonNull
    public final com.galbevio.concierge.databinding.ToolbarHomeBinding homeToolbar;

    /**
     * Only the subclass setter writes this field. It stays null until a model is set.
     */
    @Bindable
    protected com.galbevio.concierge.viewmodels.MainViewModel mMainViewModel;

    /**
     * The view arguments are stored unchanged. The local field count is passed up to the library,
     * which uses it for the observed objects that the subclass registers.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView categoriesRV
        , com.galbevio.concierge.databinding.ToolbarHomeBinding homeToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesRV = categoriesRV;
        this.homeToolbar = homeToolbar;
    }

    /**
     * The subclass implements this. Besides storing the model, it marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel mainViewModel);

    @Nullable
    public com.galbevio.concierge.viewmodels.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to the given parent. When it is
        // false, the parent only supplies layout parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and is not attached. The caller must add it to a
        // container.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns the general ViewDataBinding type.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
