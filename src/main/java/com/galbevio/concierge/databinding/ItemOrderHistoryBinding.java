/*
 * Exposes no view fields, only a bindable order and static factories that inflate or bind
 * R.layout.item_order_history through ViewDataBinding. setItem is abstract; getItem returns the
 * stored order or null. Overloads without a component pass DataBindingUtil's default one.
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

import com.galbevio.concierge.R;
import com.galbevio.concierge.api.models.MyOrdersResponse;

/**
 * Base binding for one item_order_history row; every view is filled by the subclass from the
 * bound order.
 */
public abstract class ItemOrderHistoryBinding extends ViewDataBinding {
  /**
   * Written only through setItem; null until the first call.
   */
  @Bindable
  protected MyOrdersResponse.Order mItem;

  /**
   * No view arguments: every child view stays private to the subclass.
   */
  protected ItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the order, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable MyOrdersResponse.Order item);

  @Nullable
  public MyOrdersResponse.Order getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent-based layout parameters are applied.
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, null, false, component);
  }

  /**
   * The view must be the root of a item_order_history layout.
   */
  public static ItemOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view; the cast assumes it was inflated from
    // item_order_history.
    return (ItemOrderHistoryBinding)bind(component, view, R.layout.item_order_history);
  }
}
