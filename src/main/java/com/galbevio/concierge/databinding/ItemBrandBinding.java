/*
 * Abstract binding for the item_brand layout: it exposes the brand name TextView and holds the
 * Category item, whose setter each concrete binding supplies. Every static inflate overload ends
 * in inflateInternal with R.layout.item_brand, using the default component unless a deprecated
 * overload is given one. bind attaches to a view already inflated from that layout.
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
import com.galbevio.concierge.api.models.Category;

public abstract class ItemBrandBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView brandNameTV;

    /**
     * Marked Bindable so notifyPropertyChanged(BR.item) from the setter reaches listeners
     * registered on this binding.
     */
    @Bindable
    protected Category mItem;

    protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView brandNameTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandNameTV = brandNameTV;
    }
    public abstract void setItem(@Nullable Category Item);

    @Nullable
    public Category getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, null, false, component);
    }
    public static ItemBrandBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_brand.
        return (ItemBrandBinding)bind(component, view, R.layout.item_brand);
    }
}
