/*
 * Exposes one TextView from an item_product_option layout as a public final field, with static
 * inflate and bind methods routed through ViewDataBinding. No bindable variable is declared, so
 * the text is set through the field by whoever holds the binding. Overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.R;

/**
 * Binding for item_product_option: one selectable option value.
 */
public abstract class ItemProductOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView optionValueTV;

    /**
     * Subclasses pass the text view found in the inflated layout; this base only stores it.
     */
    protected ItemProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView optionValueTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionValueTV = optionValueTV;
    }

    @NonNull
    public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ItemProductOptionBinding>inflateInternal(inflater, R.layout.item_product_option, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no parent layout parameters apply.
        return ViewDataBinding.<ItemProductOptionBinding>inflateInternal(inflater, R.layout.item_product_option, null, false, component);
    }
    public static ItemProductOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_product_option.
        return (ItemProductOptionBinding)bind(component, view, R.layout.item_product_option);
    }
}
