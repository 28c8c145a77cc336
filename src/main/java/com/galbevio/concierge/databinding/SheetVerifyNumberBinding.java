/*
 * Abstract binding for the verify-number sheet layout. It exposes the header, OTP entry view,
 * prompt text, resend button and timer as final fields, and holds two bindable variables: a
 * MainViewModel and the phone number string. Subclasses supply the setters, which must store into
 * mMainViewModel and mNumber for the getters here to return them. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.sheet_verify_number. The overloads without
 * a component argument fill in DataBindingUtil's default component.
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

import com.mukesh.OtpView;
import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;

/**
 * Each view field is assigned once in the constructor from a view the subclass has already
 * located.
 */
public abstract class SheetVerifyNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView pleaseSendTV;

  @NonNull
  public final AppCompatButton resendBTN;

  @NonNull
  public final TextView timer;

  /**
   * Read here only through getMainViewModel. Change it through setMainViewModel so the subclass
   * can mark the dependent views dirty.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected String mNumber;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass may register
   * listeners on.
   */
  protected SheetVerifyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, OtpView otpView, TextView pleaseSendTV, AppCompatButton resendBTN,
      TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.otpView = otpView;
    this.pleaseSendTV = pleaseSendTV;
    this.resendBTN = resendBTN;
    this.timer = timer;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static SheetVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SheetVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetVerifyNumberBinding>inflateInternal(inflater, R.layout.sheet_verify_number, root, attachToRoot, component);
  }

  @NonNull
  public static SheetVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SheetVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetVerifyNumberBinding>inflateInternal(inflater, R.layout.sheet_verify_number, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from R.layout.sheet_verify_number
   * for the cast to hold.
   */
  @NonNull
  public static SheetVerifyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SheetVerifyNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetVerifyNumberBinding)bind(component, view, R.layout.sheet_verify_number);
  }
}
