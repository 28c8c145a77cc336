/*
 * Gives typed access to the change-password screen's button, its three password inputs with their
 * layouts and the included toolbar, plus a bindable MainViewModel. The static inflate and bind
 * methods hand R.layout.fragment_change_password to ViewDataBinding. The subclass
 * FragmentChangePasswordBindingImpl implements setMainViewModel and does the binding work.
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

import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for fragment_change_password: the three password fields with their layouts, the
 * change button and the included toolbar, with the view-model variable.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  /**
   * FragmentChangePasswordBindingImpl passes this button to BindingAdapter.showHide with the
   * opposite of the value its progress bar gets, based on the change-password loading state.
   */
  @NonNull
  public final AppCompatButton changePasswordBtn;

  @NonNull
  public final TextInputEditText confirmNewPasswordEt;

  @NonNull
  public final TextInputLayout confirmNewPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordEt;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText oldPasswordEt;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  /**
   * This is a nested binding for the included toolbar layout, not a view. Its variables are set
   * through it, and the subclass passes it the view model.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The view arguments must arrive in this order. FragmentChangePasswordBindingImpl supplies them
   * from its slot array and passes 2 as _localFieldCount.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton changePasswordBtn, TextInputEditText confirmNewPasswordEt, TextInputLayout confirmNewPasswordLayout, TextInputEditText newPasswordEt, TextInputLayout newPasswordLayout, TextInputEditText oldPasswordEt, TextInputLayout oldPasswordLayout, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordBtn = changePasswordBtn;
    this.confirmNewPasswordEt = confirmNewPasswordEt;
    this.confirmNewPasswordLayout = confirmNewPasswordLayout;
    this.newPasswordEt = newPasswordEt;
    this.newPasswordLayout = newPasswordLayout;
    this.oldPasswordEt = oldPasswordEt;
    this.oldPasswordLayout = oldPasswordLayout;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted. With no view model, the subclass treats showLoading as false.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and the new view is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied and the view stays detached.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * The view must be the root of a fragment_change_password layout.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout id maps to a binding of this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
