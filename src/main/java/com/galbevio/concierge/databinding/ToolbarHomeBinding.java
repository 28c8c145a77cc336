/*
 * Declares the binding for the toolbar_home layout. The class exposes its eight views, holds the
 * bindable cart count and MainViewModel, and offers static factories that inflate or attach the
 * layout and return the concrete binding. Subclasses implement both setters and so decide how each
 * value reaches the views. Each getter returns what its setter last stored, or null before any
 * call.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smarteist.autoimageslider.SliderView;
import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;

public abstract class ToolbarHomeBinding extends ViewDataBinding {
  /**
   * ToolbarHomeBindingImpl shows or hides its count view by whether this value is null, not by its
   * number.
   */
  @Bindable
  protected Integer mCartItems;

  @Bindable
  protected MainViewModel mMainViewModel;

  public final AppBarLayout AppBarLayout;

  public final ImageView cartIV;

  public final ShimmerFrameLayout categoryOneShimmer;

  public final CollapsingToolbarLayout collapsingBar;

  public final SliderView imageSlider;

  public final SearchView searchView;

  public final LinearLayout toolbarContent;

  public final Toolbar toolbarItself;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observable objects it may register.
   */
  protected ToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout AppBarLayout, ImageView cartIV, ShimmerFrameLayout categoryOneShimmer,
      CollapsingToolbarLayout collapsingBar, SliderView imageSlider, SearchView searchView,
      LinearLayout toolbarContent, Toolbar toolbarItself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AppBarLayout = AppBarLayout;
    this.cartIV = cartIV;
    this.categoryOneShimmer = categoryOneShimmer;
    this.collapsingBar = collapsingBar;
    this.imageSlider = imageSlider;
    this.searchView = searchView;
    this.toolbarContent = toolbarContent;
    this.toolbarItself = toolbarItself;
  }

  public abstract void setCartItems(@Nullable Integer cartItems);

  @Nullable
  public Integer getCartItems() {
    return mCartItems;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root, as
   * with LayoutInflater.inflate.
   */
  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view.
   */
  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from toolbar_home, using the default component.
   */
  public static ToolbarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarHomeBinding)bind(component, view, R.layout.toolbar_home);
  }
}
