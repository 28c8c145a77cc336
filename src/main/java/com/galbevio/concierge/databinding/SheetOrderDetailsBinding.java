/*
 * Holds the views of the sheet_order_details layout and the order they display. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a root view that already exists. Both return this abstract type, and a concrete subclass
 * implements setItem. The constructor only stores the view references it receives, so every view
 * field stays final and non-null for the binding's life. getItem returns the mItem field exactly
 * as it is.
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
import com.galbevio.concierge.api.models.MyOrdersResponse;

/**
 * Base binding for sheet_order_details: the order's address, amounts and status, with one
 * bindable order.
 */
public abstract class SheetOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView addressTitleTV;

  @NonNull
  public final TextView deliveryAmountTV;

  @NonNull
  public final TextView deliveryTV;

  @NonNull
  public final TextView orderDetailsTV;

  @NonNull
  public final TextView orderStatusTV;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final TextView totalToPayAmountTV;

  @NonNull
  public final TextView totalToPayTV;

  @NonNull
  public final View view1;

  /**
   * Null until an order is stored in it; getItem hands it back unchanged.
   */
  @Bindable
  protected MyOrdersResponse.Order mItem;

  /**
   * ViewDataBinding uses _localFieldCount to size its tracking of observed fields. The view
   * arguments arrive in the same order as the fields are declared.
   */
  protected SheetOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTV, TextView addressTitleTV, TextView deliveryAmountTV, TextView deliveryTV, TextView orderDetailsTV, TextView orderStatusTV, TextView statusTV, TextView totalToPayAmountTV, TextView totalToPayTV, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTV = addressTV;
    this.addressTitleTV = addressTitleTV;
    this.deliveryAmountTV = deliveryAmountTV;
    this.deliveryTV = deliveryTV;
    this.orderDetailsTV = orderDetailsTV;
    this.orderStatusTV = orderStatusTV;
    this.statusTV = statusTV;
    this.totalToPayAmountTV = totalToPayAmountTV;
    this.totalToPayTV = totalToPayTV;
    this.view1 = view1;
  }

  public abstract void setItem(@Nullable MyOrdersResponse.Order item);

  @Nullable
  public MyOrdersResponse.Order getItem() {
    return mItem;
  }

  @NonNull
  public static SheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view to it.
    return ViewDataBinding.<SheetOrderDetailsBinding>inflateInternal(inflater, R.layout.sheet_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static SheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no container here, so the root view gets no layout parameters from a parent and is
    // not attached.
    return ViewDataBinding.<SheetOrderDetailsBinding>inflateInternal(inflater, R.layout.sheet_order_details, null, false, component);
  }

  /**
   * The view must be the root of a sheet_order_details layout.
   */
  public static SheetOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which concrete binding to build. The cast holds
    // only for a sheet_order_details root.
    return (SheetOrderDetailsBinding)bind(component, view, R.layout.sheet_order_details);
  }
}
