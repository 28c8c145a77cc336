/*
 * Declares the two logo image views of the splash layout, with no binding variables, and the
 * static factories that inflate or bind R.layout.fragment_splash. Each overload ends in
 * ViewDataBinding.inflateInternal or bind. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Binding for fragment_splash: the two logo halves the splash animates.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView logoHalf1;
    @NonNull
    public final android.widget.ImageView logoHalf2;

    /**
     * Takes the views already located by the concrete binding; _localFieldCount goes to
     * ViewDataBinding to size its observer slots.
     */
    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logoHalf1
        , android.widget.ImageView logoHalf2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoHalf1 = logoHalf1;
        this.logoHalf2 = logoHalf2;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
    }
    /**
     * view must be the root of a fragment_splash layout; the binding found for it is cast to this
     * type.
     */
    public static FragmentSplashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
    }
}
