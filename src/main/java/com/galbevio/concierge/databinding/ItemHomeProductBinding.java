/*
 * Declares the product-card binding: five public view fields, a bindable Product field, and static
 * factories that inflate or bind R.layout.item_home_product. setItem is left to the subclass,
 * which stores the product and schedules a rebind; getItem returns whatever was stored. Callers
 * reach the concrete class only through the inflate and bind methods, which route through
 * ViewDataBinding with DataBindingUtil's default component unless one is given.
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
 * Binding for item_home_product: a product card; the name is bound from the item.
 */
public abstract class ItemHomeProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView beforeSaleTV;
    @NonNull
    public final android.widget.ImageView productImageIV;
    @NonNull
    public final android.widget.TextView productPriceTV;
    @NonNull
    public final android.widget.TextView saleTV;
    @NonNull
    public final android.widget.TextView soldOutTV;

    /**
     * Holds the last product passed to setItem, null before the first call; the subclass reads it
     * during a binding pass.
     */
    @Bindable
    protected com.galbevio.concierge.api.models.HomeResponse.Data.Category.Product mItem;

    /**
     * Views arrive in the order beforeSale, image, price, sale, soldOut;
     * ItemHomeProductBindingImpl pulls them from slots 4, 2, 3, 5 and 6.
     */
    protected ItemHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView beforeSaleTV
        , android.widget.ImageView productImageIV
        , android.widget.TextView productPriceTV
        , android.widget.TextView saleTV
        , android.widget.TextView soldOutTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beforeSaleTV = beforeSaleTV;
        this.productImageIV = productImageIV;
        this.productPriceTV = productPriceTV;
        this.saleTV = saleTV;
        this.soldOutTV = soldOutTV;
    }

    /**
     * Implementations must store the value in mItem before requesting a rebind so the next pass
     * sees it.
     */
    public abstract void setItem(@Nullable com.galbevio.concierge.api.models.HomeResponse.Data.Category.Product item);

    @Nullable
    public com.galbevio.concierge.api.models.HomeResponse.Data.Category.Product getItem() {
        // Returns null until setItem has been called, and again after setItem(null).
        return mItem;
    }

    @NonNull
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_home_product; attachToRoot true adds the view to root, false uses root
        // only for layout parameters.
        return ViewDataBinding.<ItemHomeProductBinding>inflateInternal(inflater, R.layout.item_home_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root element gets no parent-based layout parameters.
        return ViewDataBinding.<ItemHomeProductBinding>inflateInternal(inflater, R.layout.item_home_product, null, false, component);
    }
    public static ItemHomeProductBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a root inflated from item_home_product.
        return (ItemHomeProductBinding)bind(component, view, R.layout.item_home_product);
    }
}
