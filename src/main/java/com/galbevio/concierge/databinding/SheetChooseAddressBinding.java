/*
 * Abstract binding for the sheet_choose_address layout that exposes the close icon and the
 * addresses RecyclerView as public final fields and keeps a MainViewModel variable. The static
 * inflate and bind overloads funnel into ViewDataBinding.inflateInternal or bind with
 * R.layout.sheet_choose_address, using DataBindingUtil's default component when none is given.
 * setMainViewModel is left to the subclass; getMainViewModel returns what was last stored.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;

/**
 * Base binding for sheet_choose_address: the close icon and the addresses list, with the
 * view-model variable.
 */
public abstract class SheetChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeSheet;

  @NonNull
  public final RecyclerView addressesRV;

  /**
   * Null until setMainViewModel stores a value.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  protected SheetChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeSheet, RecyclerView addressesRV) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSheet = closeSheet;
    this.addressesRV = addressesRV;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static SheetChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the sheet content to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout id and returns the binding created for its root.
    return ViewDataBinding.<SheetChooseAddressBinding>inflateInternal(inflater, R.layout.sheet_choose_address, root, attachToRoot, component);
  }

  @NonNull
  public static SheetChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned detached.
    return ViewDataBinding.<SheetChooseAddressBinding>inflateInternal(inflater, R.layout.sheet_choose_address, null, false, component);
  }

  /**
   * The view must be the root of a sheet_choose_address layout.
   */
  public static SheetChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetChooseAddressBinding)bind(component, view, R.layout.sheet_choose_address);
  }
}
