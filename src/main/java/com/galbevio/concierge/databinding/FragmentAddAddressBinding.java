/*
 * Holds typed handles for the add-address layout: a submit button, eight text-input pairs (an edit
 * text plus its layout), a states spinner, and the included toolbar binding, along with one
 * bindable view model. Callers get an instance through the static inflate or bind factories. These
 * give ViewDataBinding the fragment_add_address layout and return the matching subclass, and the
 * overloads without a component supply DataBindingUtil's default. The view-model setter is
 * abstract, so storing the model and scheduling its rebind are left to a subclass.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addAddressBtn;

  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText automatedNumberEt;

  @NonNull
  public final TextInputLayout automatedNumberLayout;

  @NonNull
  public final TextInputEditText avenueEt;

  @NonNull
  public final TextInputLayout avenueLayout;

  @NonNull
  public final TextInputEditText blockEt;

  @NonNull
  public final TextInputLayout blockLayout;

  @NonNull
  public final TextInputEditText buildingEt;

  @NonNull
  public final TextInputLayout buildingLayout;

  @NonNull
  public final TextInputEditText flatEt;

  @NonNull
  public final TextInputLayout flatLayout;

  @NonNull
  public final TextInputEditText floorEt;

  @NonNull
  public final TextInputLayout floorLayout;

  /**
   * The spinner is the only input here without a TextInputLayout wrapper.
   */
  @NonNull
  public final Spinner statesSpinner;

  @NonNull
  public final TextInputEditText streetNameEt;

  @NonNull
  public final TextInputLayout streetNameLayout;

  /**
   * This is the included toolbar's own binding, not a View, and its views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Only stores references. Each view field is final, so the views a binding points to stay fixed
   * for its lifetime. _localFieldCount is passed on for the subclass's observable slots.
   */
  protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addAddressBtn, TextInputEditText addressEt, TextInputLayout addressLayout,
      TextInputEditText automatedNumberEt, TextInputLayout automatedNumberLayout,
      TextInputEditText avenueEt, TextInputLayout avenueLayout, TextInputEditText blockEt,
      TextInputLayout blockLayout, TextInputEditText buildingEt, TextInputLayout buildingLayout,
      TextInputEditText flatEt, TextInputLayout flatLayout, TextInputEditText floorEt,
      TextInputLayout floorLayout, Spinner statesSpinner, TextInputEditText streetNameEt,
      TextInputLayout streetNameLayout, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressBtn = addAddressBtn;
    this.addressEt = addressEt;
    this.addressLayout = addressLayout;
    this.automatedNumberEt = automatedNumberEt;
    this.automatedNumberLayout = automatedNumberLayout;
    this.avenueEt = avenueEt;
    this.avenueLayout = avenueLayout;
    this.blockEt = blockEt;
    this.blockLayout = blockLayout;
    this.buildingEt = buildingEt;
    this.buildingLayout = buildingLayout;
    this.flatEt = flatEt;
    this.flatLayout = flatLayout;
    this.floorEt = floorEt;
    this.floorLayout = floorLayout;
    this.statesSpinner = statesSpinner;
    this.streetNameEt = streetNameEt;
    this.streetNameLayout = streetNameLayout;
    this.toolbar = toolbar;
  }

  /**
   * A subclass implements this and decides how the model reaches the views and the toolbar.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent provides layout params for the root, and attachToParent controls whether the root is
    // added to it.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root is created detached and without parent layout params.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view. The cast holds when the view is the root of
    // fragment_add_address.
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }
}
