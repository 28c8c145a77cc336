/*
 * Declares the drawer-category row binding: one public TextView for the category name, no bindable
 * variables, and static factories for R.layout.item_drawer_category. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads cast what ViewDataBinding finds. The
 * overloads without a component argument use DataBindingUtil's default component.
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
 * Binding for item_drawer_category: one category name in the drawer list.
 */
public abstract class ItemDrawerCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView categoryNameTV;

    /**
     * _localFieldCount goes to ViewDataBinding; categoryNameTV is the view located by the concrete
     * binding.
     */
    protected ItemDrawerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView categoryNameTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameTV = categoryNameTV;
    }

    @NonNull
    public static ItemDrawerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDrawerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDrawerCategoryBinding>inflateInternal(inflater, R.layout.item_drawer_category, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDrawerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, through the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDrawerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDrawerCategoryBinding>inflateInternal(inflater, R.layout.item_drawer_category, null, false, component);
    }
    /**
     * view must be an item_drawer_category root; the binding found for it is cast to this type.
     */
    public static ItemDrawerCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDrawerCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDrawerCategoryBinding)bind(component, view, R.layout.item_drawer_category);
    }
}
