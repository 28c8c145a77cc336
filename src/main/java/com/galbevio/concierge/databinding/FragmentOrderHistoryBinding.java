/*
 * Declares the order-history layout's public views (a shimmer, the orders list and the toolbar
 * child binding) and its bindable MainViewModel. It also provides the static factories that
 * inflate or bind R.layout.fragment_order_history. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, and those without a component argument pass
 * DataBindingUtil's default component.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;

/**
 * Base binding for fragment_order_history: the loading shimmer, the orders list and the
 * included toolbar, with the view-model variable.
 */
public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout categoryOneShimmer;

  @NonNull
  public final RecyclerView ordersHistoryRV;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Null until the concrete setMainViewModel stores a value; getMainViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Receives views already located by the concrete binding; _localFieldCount goes to
   * ViewDataBinding to size its observer slots.
   */
  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout categoryOneShimmer, RecyclerView ordersHistoryRV, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryOneShimmer = categoryOneShimmer;
    this.ordersHistoryRV = ordersHistoryRV;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mMainViewModel and schedules a
   * rebind.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  /**
   * The view must be the root of a fragment_order_history layout.
   */
  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for view; a view from another layout cannot
    // yield this type.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}
