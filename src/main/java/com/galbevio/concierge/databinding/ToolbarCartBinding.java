/*
 * Abstract binding for the cart variant of the toolbar layout. It has the same app bar, back
 * container, Toolbar and title fields as the plain toolbar, plus an ImageView for the cart. It
 * also holds two bindable variables, a MainViewModel and an Integer count of cart items. The
 * subclass implements both setters and must store into mMainViewModel and mCartItems for the
 * getters to see the values. Static inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.toolbar_cart, and bind overloads wrap an existing view. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;

public abstract class ToolbarCartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView cartTV;

  @NonNull
  public final Toolbar toolbarItself;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Read here only through getMainViewModel. Change it through setMainViewModel so the subclass
   * can mark the dependent views dirty.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * A boxed Integer, so null is a possible value distinct from zero. A caller unboxing
   * getCartItems must check for null first or get a NullPointerException.
   */
  @Bindable
  protected Integer mCartItems;

  /**
   * Stores views the subclass has already located. _localFieldCount is the number of observable
   * slots the subclass may register listeners on.
   */
  protected ToolbarCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout AppBarLayout, RelativeLayout back, ImageView cartTV, Toolbar toolbarItself,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AppBarLayout = AppBarLayout;
    this.back = back;
    this.cartTV = cartTV;
    this.toolbarItself = toolbarItself;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setCartItems(@Nullable Integer cartItems);

  @Nullable
  public Integer getCartItems() {
    return mCartItems;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCartBinding>inflateInternal(inflater, R.layout.toolbar_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCartBinding>inflateInternal(inflater, R.layout.toolbar_cart, null, false, component);
  }

  /**
   * Wraps a view that must have been inflated from R.layout.toolbar_cart.
   */
  @NonNull
  public static ToolbarCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ToolbarCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarCartBinding)bind(component, view, R.layout.toolbar_cart);
  }
}
