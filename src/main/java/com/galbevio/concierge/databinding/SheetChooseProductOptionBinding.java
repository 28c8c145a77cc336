/*
 * Abstract binding for sheet_choose_product_option that exposes the close icon, option title and
 * options RecyclerView as public final fields, plus a MainViewModel variable. Every inflate and
 * bind overload resolves R.layout.sheet_choose_product_option through
 * ViewDataBinding.inflateInternal or bind, defaulting to DataBindingUtil's default component.
 * Subclasses implement setMainViewModel; getMainViewModel returns the last value stored.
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
 * Binding for sheet_choose_product_option: the option title, its values list and the close button.
 */
public abstract class SheetChooseProductOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeSheet;
    @NonNull
    public final android.widget.TextView optionTitleTV;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionsRV;

    /**
     * Null until setMainViewModel stores a value.
     */
    @Bindable
    protected com.galbevio.concierge.viewmodels.MainViewModel mMainViewModel;

    protected SheetChooseProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeSheet
        , android.widget.TextView optionTitleTV
        , androidx.recyclerview.widget.RecyclerView optionsRV
    ) {
        // _localFieldCount is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeSheet = closeSheet;
        this.optionTitleTV = optionTitleTV;
        this.optionsRV = optionsRV;
    }

    /**
     * The subclass decides whether setting the value marks the binding dirty.
     */
    public abstract void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel mainViewModel);

    @Nullable
    public com.galbevio.concierge.viewmodels.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static SheetChooseProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the sheet to the given parent at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SheetChooseProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheetChooseProductOptionBinding>inflateInternal(inflater, R.layout.sheet_choose_product_option, root, attachToRoot, component);
    }
    @NonNull
    public static SheetChooseProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SheetChooseProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached and its root layout params are not built
        // from a parent.
        return ViewDataBinding.<SheetChooseProductOptionBinding>inflateInternal(inflater, R.layout.sheet_choose_product_option, null, false, component);
    }
    public static SheetChooseProductOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SheetChooseProductOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from sheet_choose_product_option.
        return (SheetChooseProductOptionBinding)bind(component, view, R.layout.sheet_choose_product_option);
    }
}
