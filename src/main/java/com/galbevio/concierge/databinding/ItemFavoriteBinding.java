/*
 * Exposes the four child views of an item_favorite layout as public final fields, with static
 * inflate and bind entry points that route through ViewDataBinding, so callers get a working
 * binding without naming its subclass. Overloads without a component pass DataBindingUtil's
 * default one; the deprecated overloads take it explicitly. No bindable variable is declared, so
 * view content is set through the fields by whoever holds the binding.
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
 * Binding for item_favorite: one saved product with its favourite toggle.
 */
public abstract class ItemFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addToFavoritesIV;
    @NonNull
    public final android.widget.ImageView favoriteImageTV;
    @NonNull
    public final android.widget.TextView favoriteNameTV;
    @NonNull
    public final android.widget.TextView favoritePriceTV;

    /**
     * Subclasses pass the views in this parameter order; ItemFavoriteBindingImpl takes them from
     * mapped slots 4, 1, 2 and 3, so the order must match field by field.
     */
    protected ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addToFavoritesIV
        , android.widget.ImageView favoriteImageTV
        , android.widget.TextView favoriteNameTV
        , android.widget.TextView favoritePriceTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToFavoritesIV = addToFavoritesIV;
        this.favoriteImageTV = favoriteImageTV;
        this.favoriteNameTV = favoriteNameTV;
        this.favoritePriceTV = favoritePriceTV;
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_favorite and returns its binding; with attachToRoot true the new
        // view is added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach mean the view is inflated on its own, without layout
        // parameters from any parent.
        return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, null, false, component);
    }
    public static ItemFavoriteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_favorite; the view passed must
        // come from that layout.
        return (ItemFavoriteBinding)bind(component, view, R.layout.item_favorite);
    }
}
