/*
 * Abstract binding for item_variation that exposes the option title view as a public final field
 * and declares no data variable. Every inflate and bind overload resolves R.layout.item_variation
 * through ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component when
 * none is given.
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
 * Binding for item_variation: the title of one product option.
 */
public abstract class ItemVariationBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass from the view it found by id.
     */
    @NonNull
    public final android.widget.TextView variationTitleTV;

    protected ItemVariationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView variationTitleTV
    ) {
        // _localFieldCount counts the observed fields the subclass tracks; its subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.variationTitleTV = variationTitleTV;
    }

    @NonNull
    public static ItemVariationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to the given parent at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVariationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVariationBinding>inflateInternal(inflater, R.layout.item_variation, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVariationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVariationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the row is returned detached for the caller to attach.
        return ViewDataBinding.<ItemVariationBinding>inflateInternal(inflater, R.layout.item_variation, null, false, component);
    }
    public static ItemVariationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVariationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_variation.
        return (ItemVariationBinding)bind(component, view, R.layout.item_variation);
    }
}
