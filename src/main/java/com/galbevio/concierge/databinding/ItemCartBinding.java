/*
 * Abstract binding for the item_cart layout. It exposes the cart row's views (minus and plus
 * buttons, quantity text, product image, name, description, price and a progress bar) and holds
 * the view model and cart item as bindable variables. Concrete subclasses implement the two
 * setters and decide which views react to them. Static inflate overloads use R.layout.item_cart
 * with the default component unless a deprecated variant gets one; bind wraps a view already
 * inflated from that layout.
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

public abstract class ItemCartBinding extends ViewDataBinding {
    /**
     * A container inside the row named drag_item; the card root itself is kept privately by the
     * implementation.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dragItem;
    @NonNull
    public final android.widget.ImageView minusIV;
    @NonNull
    public final android.widget.ImageView plusIV;
    @NonNull
    public final android.widget.TextView productAmountTV;
    @NonNull
    public final android.widget.TextView productDescriptionTV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productImageIV;
    @NonNull
    public final android.widget.TextView productNameTV;
    @NonNull
    public final android.widget.TextView productPriceTV;
    @NonNull
    public final android.widget.ProgressBar progress;

    /**
     * Marked Bindable so a setter can announce changes by its BR id.
     */
    @Bindable
    protected com.galbevio.concierge.viewmodels.MainViewModel mMainViewModel;
    /**
     * The cart line whose fields the implementation shows; also reachable through getItem.
     */
    @Bindable
    protected com.galbevio.concierge.api.models.CartResponse.Data.Item mItem;

    /**
     * Parameter order must match the slot order the implementation pulls from the mapped view
     * array.
     */
    protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout dragItem, android.widget.ImageView minusIV,
        android.widget.ImageView plusIV, android.widget.TextView productAmountTV, android.widget.TextView productDescriptionTV,
        androidx.appcompat.widget.AppCompatImageView productImageIV, android.widget.TextView productNameTV,
        android.widget.TextView productPriceTV, android.widget.ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragItem = dragItem;
        this.minusIV = minusIV;
        this.plusIV = plusIV;
        this.productAmountTV = productAmountTV;
        this.productDescriptionTV = productDescriptionTV;
        this.productImageIV = productImageIV;
        this.productNameTV = productNameTV;
        this.productPriceTV = productPriceTV;
        this.progress = progress;
    }
    public abstract void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel);
    public abstract void setItem(@Nullable com.galbevio.concierge.api.models.CartResponse.Data.Item Item);

    @Nullable
    public com.galbevio.concierge.viewmodels.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @Nullable
    public com.galbevio.concierge.api.models.CartResponse.Data.Item getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds the root view.
        return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
    }
    public static ItemCartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_cart.
        return (ItemCartBinding)bind(component, view, R.layout.item_cart);
    }
}
