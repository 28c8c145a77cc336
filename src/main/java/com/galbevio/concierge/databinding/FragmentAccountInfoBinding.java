/*
 * Declares the typed view handles and the two bindable variables, the view model and the profile
 * item, for the account-info layout, and leaves the setters abstract. The static inflate and bind
 * factories give ViewDataBinding the fragment_account_info layout and return the matching binding
 * instance. The overloads without a component pass DataBindingUtil's default component, and the
 * ones that take a component are deprecated. Each view field is final and is assigned once in the
 * constructor.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galbevio.concierge.R;
import com.galbevio.concierge.api.models.ProfileResponse;
import com.galbevio.concierge.viewmodels.MainViewModel;

public abstract class FragmentAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText fullnameEt;

  @NonNull
  public final TextInputLayout fullnameLayout;

  @NonNull
  public final TextInputEditText mobileEt;

  @NonNull
  public final TextInputLayout mobileLayout;

  /**
   * This is the binding of the included toolbar layout, not a View. Its views are reached through
   * its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatButton updateBtn;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected ProfileResponse mItem;

  /**
   * The constructor only stores each argument. _localFieldCount tells the base class how many
   * observable slots the subclass will register.
   */
  protected FragmentAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailEt, TextInputLayout emailLayout, TextInputEditText fullnameEt,
      TextInputLayout fullnameLayout, TextInputEditText mobileEt, TextInputLayout mobileLayout,
      ToolbarBinding toolbar, AppCompatButton updateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.fullnameEt = fullnameEt;
    this.fullnameLayout = fullnameLayout;
    this.mobileEt = mobileEt;
    this.mobileLayout = mobileLayout;
    this.toolbar = toolbar;
    this.updateBtn = updateBtn;
  }

  /**
   * FragmentAccountInfoBindingImpl implements this. It stores the model, flags it dirty and
   * requests a rebind.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * The implementation flags the item dirty so the next pass rewrites the name, email and mobile
   * fields.
   */
  public abstract void setItem(@Nullable ProfileResponse item);

  @Nullable
  public ProfileResponse getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with the app-wide default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the inflated root, and attachToParent decides whether the
    // root is added to parent.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is inflated without parent layout params and is left
    // detached.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, null, false, component);
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast holds when view is the root of
    // fragment_account_info.
    return (FragmentAccountInfoBinding)bind(component, view, R.layout.fragment_account_info);
  }
}
