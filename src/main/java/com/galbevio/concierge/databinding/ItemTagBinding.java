/*
 * Abstract binding for the item_tag layout, whose root view shows a tag. It holds no view fields
 * of its own and keeps the Product.Tags value that the subclass renders. The inflate and bind
 * overloads resolve R.layout.item_tag through ViewDataBinding.inflateInternal or bind, and they
 * default the component to DataBindingUtil's default component.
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
 * Binding for item_tag: the root text shows the tag's title.
 */
public abstract class ItemTagBinding extends ViewDataBinding {

    /**
     * Null until setItem runs; getItem returns the last value set.
     */
    @Bindable
    protected com.galbevio.concierge.api.models.Product.Tags mItem;

    protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The layout exposes no child views, so the constructor forwards only the base arguments.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.galbevio.concierge.api.models.Product.Tags item);

    @Nullable
    public com.galbevio.concierge.api.models.Product.Tags getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tag view to the given parent immediately.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result stays detached and the caller adds it.
        return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, null, false, component);
    }
    public static ItemTagBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_tag.
        return (ItemTagBinding)bind(component, view, R.layout.item_tag);
    }
}
