/*
 * Gives typed access to the checkout screen's views, including the item list, address, note and
 * coupon inputs, price labels, payment radio group, order button, a shimmer container and the
 * included toolbar. It also holds two bindable variables, a CartResponse and a MainViewModel. The
 * static inflate and bind methods pass R.layout.fragment_check_out to ViewDataBinding. A concrete
 * subclass implements setCart and setMainViewModel and does the binding work.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for fragment_check_out: items list, address, note, coupon, totals, payment
 * choice and the order button, with the cart and view-model variables.
 */
public abstract class FragmentCheckOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addCouponBTN;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView addressTitleTV;

  @NonNull
  public final RadioButton cashRB;

  @NonNull
  public final ShimmerFrameLayout categoryTwoShimmer;

  /**
   * This is typed as an AppCompatButton even though its name ends in TV, so button APIs apply to
   * it.
   */
  @NonNull
  public final AppCompatButton changeAddressTV;

  /**
   * Only the reference is held here. Nothing in this class sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView checkOutItemsRV;

  @NonNull
  public final TextInputEditText couponEt;

  @NonNull
  public final TextInputLayout couponLayout;

  @NonNull
  public final TextView deliveryAmountTV;

  @NonNull
  public final TextView deliveryTV;

  @NonNull
  public final TextView discountAmountTV;

  @NonNull
  public final TextView discountTV;

  @NonNull
  public final RadioButton knetRB;

  @NonNull
  public final TextInputEditText noteEt;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final TextView orderDetailsTV;

  @NonNull
  public final TextView paymentMethodTV;

  @NonNull
  public final RadioGroup paymentRG;

  @NonNull
  public final AppCompatButton placeOrderBtn;

  /**
   * This is a nested binding for the included toolbar rather than a view, and its own variables
   * are set through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView totalToPayAmountTV;

  @NonNull
  public final TextView totalToPayTV;

  /**
   * view1 to view5 are plain View references with no narrower type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @Bindable
  protected CartResponse mCart;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass registers;
   * FragmentCheckOutBindingImpl passes 5.
   */
  protected FragmentCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addCouponBTN, TextView addressTV, TextView addressTitleTV, RadioButton cashRB, ShimmerFrameLayout categoryTwoShimmer, AppCompatButton changeAddressTV, RecyclerView checkOutItemsRV, TextInputEditText couponEt, TextInputLayout couponLayout, TextView deliveryAmountTV, TextView deliveryTV, TextView discountAmountTV, TextView discountTV, RadioButton knetRB, TextInputEditText noteEt, TextInputLayout noteLayout, TextView orderDetailsTV, TextView paymentMethodTV, RadioGroup paymentRG, AppCompatButton placeOrderBtn, ToolbarBinding toolbar, TextView totalToPayAmountTV, TextView totalToPayTV, View view1, View view2, View view3, View view4, View view5) {
    // Each final field is assigned once from the matching argument. A subclass must pass the views
    // in exactly this sequence, or the wrong widget lands in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCouponBTN = addCouponBTN;
    this.addressTV = addressTV;
    this.addressTitleTV = addressTitleTV;
    this.cashRB = cashRB;
    this.categoryTwoShimmer = categoryTwoShimmer;
    this.changeAddressTV = changeAddressTV;
    this.checkOutItemsRV = checkOutItemsRV;
    this.couponEt = couponEt;
    this.couponLayout = couponLayout;
    this.deliveryAmountTV = deliveryAmountTV;
    this.deliveryTV = deliveryTV;
    this.discountAmountTV = discountAmountTV;
    this.discountTV = discountTV;
    this.knetRB = knetRB;
    this.noteEt = noteEt;
    this.noteLayout = noteLayout;
    this.orderDetailsTV = orderDetailsTV;
    this.paymentMethodTV = paymentMethodTV;
    this.paymentRG = paymentRG;
    this.placeOrderBtn = placeOrderBtn;
    this.toolbar = toolbar;
    this.totalToPayAmountTV = totalToPayAmountTV;
    this.totalToPayTV = totalToPayTV;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * This is abstract: the subclass is responsible for storing the value, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setCart(@Nullable CartResponse cart);

  @Nullable
  public CartResponse getCart() {
    // Returns the last value set, or null before any call to setCart.
    return mCart;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and the view is attached to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument selects the DataBindingComponent. The non-deprecated overloads forward
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckOutBinding>inflateInternal(inflater, R.layout.fragment_check_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentCheckOutBinding>inflateInternal(inflater, R.layout.fragment_check_out, null, false, component);
  }

  /**
   * The view must be the root of a fragment_check_out layout.
   */
  public static FragmentCheckOutBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated fragment_check_out layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, and the cast assumes that the one created for
    // fragment_check_out is of this type.
    return (FragmentCheckOutBinding)bind(component, view, R.layout.fragment_check_out);
  }
}
