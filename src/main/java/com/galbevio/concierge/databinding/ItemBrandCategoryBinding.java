/*
 * Abstract binding for the item_brand_category layout. It holds references to six views of a
 * product card: image, name, price, pre-sale price, sale label and sold-out label. It declares no
 * bindable variables, so code using it sets view contents directly through these fields. Its
 * static inflate and bind overloads resolve to item_brand_category, using the default component
 * unless a deprecated overload is given one.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.R;

public abstract class ItemBrandCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView beforeSaleTV;
    @NonNull
    public final android.widget.ImageView productImageIV;
    @NonNull
    public final android.widget.TextView productNameTV;
    @NonNull
    public final android.widget.TextView productPriceTV;
    @NonNull
    public final android.widget.TextView saleTV;
    @NonNull
    public final android.widget.TextView soldOutTV;

    /**
     * Views arrive in parameter order. The implementation draws them from fixed slots of the
     * mapped view array, so this order must match the order used there.
     */
    protected ItemBrandCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView beforeSaleTV, android.widget.ImageView productImageIV,
        android.widget.TextView productNameTV, android.widget.TextView productPriceTV,
        android.widget.TextView saleTV, android.widget.TextView soldOutTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beforeSaleTV = beforeSaleTV;
        this.productImageIV = productImageIV;
        this.productNameTV = productNameTV;
        this.productPriceTV = productPriceTV;
        this.saleTV = saleTV;
        this.soldOutTV = soldOutTV;
    }

    @NonNull
    public static ItemBrandCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBrandCategoryBinding>inflateInternal(inflater, R.layout.item_brand_category, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached; the caller adds the returned root view.
        return ViewDataBinding.<ItemBrandCategoryBinding>inflateInternal(inflater, R.layout.item_brand_category, null, false, component);
    }
    public static ItemBrandCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrandCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_brand_category.
        return (ItemBrandCategoryBinding)bind(component, view, R.layout.item_brand_category);
    }
}
