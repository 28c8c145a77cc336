/*
 * Declares the binding type for fragment_account. The five menu TextViews and the included
 * toolbar's binding are exposed as final fields that the constructor sets once. It keeps the
 * MainViewModel variable behind an abstract setter and offers the static inflate and bind entry
 * points. Each inflate overload ends in inflateInternal with R.layout.fragment_account, while bind
 * casts the binding of an existing view.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;

/**
 * Base binding for fragment_account: the five menu entries and the included cart toolbar, with
 * the view-model variable. FragmentAccountBindingImpl supplies the setter.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePasswordTV;

  @NonNull
  public final TextView favoritesTV;

  @NonNull
  public final TextView myAddressesTV;

  @NonNull
  public final TextView myOrdersTV;

  @NonNull
  public final TextView profileTV;

  /**
   * The included toolbar_cart layout has its own binding, so this field is that binding and its
   * views are reached through it, not a single View.
   */
  @NonNull
  public final ToolbarCartBinding toolbar;

  @Bindable
  protected MainViewModel mMainViewModel;

  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePasswordTV, TextView favoritesTV, TextView myAddressesTV, TextView myOrdersTV, TextView profileTV, ToolbarCartBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordTV = changePasswordTV;
    this.favoritesTV = favoritesTV;
    this.myAddressesTV = myAddressesTV;
    this.myOrdersTV = myOrdersTV;
    this.profileTV = profileTV;
    this.toolbar = toolbar;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is not attached and gets no layout params.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * The view must be the root of a fragment_account layout.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding under fragment_account's layout id, and the result is cast to this
    // type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
