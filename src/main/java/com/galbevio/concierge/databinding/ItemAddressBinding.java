/*
 * Declares the row binding for one address: the delete icon view and two bindable variables, a
 * MainViewModel and the Address shown. The setters are abstract and left to the concrete binding,
 * while the getters return whatever was last stored in the protected fields. Every inflate and
 * bind overload resolves to R.layout.item_address. The overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.galbevio.concierge.R;
import com.galbevio.concierge.api.models.Address;
import com.galbevio.concierge.viewmodels.MainViewModel;

/**
 * Base binding for one item_address row. Only the delete icon is public; the address text and
 * progress bar stay private to ItemAddressBindingImpl.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteItemTV;

  /**
   * Null until setMainViewModel runs; getMainViewModel returns it as stored.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The row's address; null until setItem runs, and getItem returns it unchanged.
   */
  @Bindable
  protected Address mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the concrete binding may register.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteItemTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteItemTV = deleteItemTV;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setItem(@Nullable Address item);

  @Nullable
  public Address getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and without attaching it.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  /**
   * The view must be the root of a item_address layout.
   */
  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so a view from another layout cannot yield this type.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
