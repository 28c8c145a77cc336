/*
 * Abstract binding for the item_checkout_product layout: it holds the name, price and quantity
 * TextViews of a checkout line and the cart item they are filled from. Subclasses implement
 * setItem and fill the views. Static inflate overloads resolve to item_checkout_product with the
 * default component unless a deprecated variant is given one; bind wraps an already inflated view.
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

public abstract class ItemCheckoutProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView productNameTV;
    @NonNull
    public final android.widget.TextView productPriceTV;
    @NonNull
    public final android.widget.TextView qtyTV;

    /**
     * Marked Bindable so the setter can notify listeners by BR.item.
     */
    @Bindable
    protected com.galbevio.concierge.api.models.CartResponse.Data.Item mItem;

    /**
     * Parameter order must match the slot order the implementation takes from its mapped view
     * array.
     */
    protected ItemCheckoutProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView productNameTV, android.widget.TextView productPriceTV,
        android.widget.TextView qtyTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productNameTV = productNameTV;
        this.productPriceTV = productPriceTV;
        this.qtyTV = qtyTV;
    }
    public abstract void setItem(@Nullable com.galbevio.concierge.api.models.CartResponse.Data.Item Item);

    @Nullable
    public com.galbevio.concierge.api.models.CartResponse.Data.Item getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCheckoutProductBinding>inflateInternal(inflater, R.layout.item_checkout_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds the root view.
        return ViewDataBinding.<ItemCheckoutProductBinding>inflateInternal(inflater, R.layout.item_checkout_product, null, false, component);
    }
    public static ItemCheckoutProductBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCheckoutProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_checkout_product.
        return (ItemCheckoutProductBinding)bind(component, view, R.layout.item_checkout_product);
    }
}
