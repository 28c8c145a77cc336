/*
 * Declares the view references and bindable variables for the cart screen layout, plus the static
 * entry points that create a binding for it. Views are passed in once through the constructor and
 * kept in final fields. The cart and the view model sit in protected fields that only the abstract
 * setters write, and a subclass supplies those setters. Each inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or bind with R.layout.fragment_cart, using
 * DataBindingUtil's default component when none is given.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galbevio.concierge.R;
import com.galbevio.concierge.api.models.CartResponse;
import com.galbevio.concierge.viewmodels.MainViewModel;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cartRV;

  @NonNull
  public final AppCompatButton checkOutBtn;

  @NonNull
  public final LinearLayout checkoutLL;

  @NonNull
  public final TextView emptyCartTV;

  @NonNull
  public final ShimmerFrameLayout oneShimmer;

  /**
   * Holds the binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Written by setCart in the subclass; getCart just returns it and is null until a cart is set.
   */
  @Bindable
  protected CartResponse mCart;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cartRV, AppCompatButton checkOutBtn, LinearLayout checkoutLL,
      TextView emptyCartTV, ShimmerFrameLayout oneShimmer, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartRV = cartRV;
    this.checkOutBtn = checkOutBtn;
    this.checkoutLL = checkoutLL;
    this.emptyCartTV = emptyCartTV;
    this.oneShimmer = oneShimmer;
    this.toolbar = toolbar;
  }

  public abstract void setCart(@Nullable CartResponse cart);

  @Nullable
  public CartResponse getCart() {
    return mCart;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view comes back standalone.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the view's layout; the cast narrows it to this
    // type.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
