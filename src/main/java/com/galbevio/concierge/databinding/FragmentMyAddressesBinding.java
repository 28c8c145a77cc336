/*
 * Abstract binding for the my-addresses layout. It exposes the add-address button, the addresses
 * RecyclerView, the emptyAddressesTV text and the nested toolbar binding as final fields set once
 * in the constructor. It also holds the view model that the subclass setter writes. Every static
 * inflate and bind overload targets R.layout.fragment_my_addresses. The shorter overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;

/**
 * Base binding for fragment_my_addresses: the add button, the addresses list, the empty text and
 * the included toolbar, with the view-model variable.
 */
public abstract class FragmentMyAddressesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addAddressBtn;

  /**
   * No adapter is set here, so the code that inflates the binding must attach one.
   */
  @NonNull
  public final RecyclerView addressesRV;

  /**
   * Nothing in this class changes the visibility of this text. Showing it for an empty list is
   * left to the caller.
   */
  @NonNull
  public final TextView emptyAddressesTV;

  /**
   * A nested binding for the included toolbar layout, of the same ToolbarBinding type that the
   * login binding uses.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * This field is null until the subclass setter runs, and getMainViewModel returns it as it is.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Every view is stored unchanged, and the local field count is passed up to the library.
   */
  protected FragmentMyAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addAddressBtn, RecyclerView addressesRV, TextView emptyAddressesTV, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressBtn = addAddressBtn;
    this.addressesRV = addressesRV;
    this.emptyAddressesTV = emptyAddressesTV;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this, and is expected to mark the binding dirty and schedule a rebind.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the parent. When it is false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<FragmentMyAddressesBinding>inflateInternal(inflater, R.layout.fragment_my_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached. The caller must add it to a
    // container.
    return ViewDataBinding.<FragmentMyAddressesBinding>inflateInternal(inflater, R.layout.fragment_my_addresses, null, false, component);
  }

  /**
   * The view must be the root of a fragment_my_addresses layout.
   */
  public static FragmentMyAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (FragmentMyAddressesBinding)bind(component, view, R.layout.fragment_my_addresses);
  }
}
