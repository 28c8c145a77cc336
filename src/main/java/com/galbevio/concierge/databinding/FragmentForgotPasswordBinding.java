/*
 * Declares the typed handle for the forgot-password layout. It holds an email text input with its
 * layout, a reset button, an included toolbar binding and one bindable MainViewModel, whose setter
 * FragmentForgotPasswordBindingImpl supplies. The inflate overloads build a new tree from
 * R.layout.fragment_forgot_password, and bind wraps an existing one. The caller then passes the
 * view model through setMainViewModel, and its loading state decides what showHide receives for
 * the reset button and a progress bar.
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
import com.galbevio.concierge.viewmodels.MainViewModel;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLay;

  /**
   * The subclass passes showHide the inverse of the showLoading value that the progress bar gets.
   */
  @NonNull
  public final AppCompatButton resetBtn;

  /**
   * This is a nested binding for the included toolbar layout; the subclass forwards the view model
   * into it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * This stays null until it is set; the subclass then reads forgotPasswordLoadingState from it on
   * each rebind that touches the model.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Parameters follow field-name order.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText emailEt, TextInputLayout emailLay,
      AppCompatButton resetBtn, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.emailLay = emailLay;
    this.resetBtn = resetBtn;
    this.toolbar = toolbar;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned tree is detached and the caller adds
    // it later.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from fragment_forgot_password; the found
    // binding is cast to this type.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
