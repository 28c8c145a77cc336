/*
 * Abstract binding for the item_similar_product layout. It exposes the favourite icon, price text
 * and sold-out label as public final views, and it keeps the Product that the concrete subclass
 * binds into the remaining views. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_similar_product; the overloads
 * without a component argument pass DataBindingUtil's default component. Callers inflate or bind
 * first, then push a product through setItem.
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
 * Binding for item_similar_product: a related product card; image and name are bound from the item.
 */
public abstract class ItemSimilarProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addToFavoritesIV;
    @NonNull
    public final android.widget.TextView similarProductPriceTV;
    @NonNull
    public final android.widget.TextView soldOutTV;

    /**
     * Set through setItem in the subclass; getItem returns it as last set, or null before any set.
     */
    @Bindable
    protected com.galbevio.concierge.api.models.Product mItem;

    protected ItemSimilarProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addToFavoritesIV
        , android.widget.TextView similarProductPriceTV
        , android.widget.TextView soldOutTV
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToFavoritesIV = addToFavoritesIV;
        this.similarProductPriceTV = similarProductPriceTV;
        this.soldOutTV = soldOutTV;
    }

    /**
     * The subclass both stores the product and schedules the views to be refreshed.
     */
    public abstract void setItem(@Nullable com.galbevio.concierge.api.models.Product item);

    @Nullable
    public com.galbevio.concierge.api.models.Product getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; attachToRoot true adds the
        // inflated root to the given parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSimilarProductBinding>inflateInternal(inflater, R.layout.item_similar_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout params are not built from a parent and the view
        // is left detached.
        return ViewDataBinding.<ItemSimilarProductBinding>inflateInternal(inflater, R.layout.item_similar_product, null, false, component);
    }
    public static ItemSimilarProductBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSimilarProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_similar_product.
        return (ItemSimilarProductBinding)bind(component, view, R.layout.item_similar_product);
    }
}
