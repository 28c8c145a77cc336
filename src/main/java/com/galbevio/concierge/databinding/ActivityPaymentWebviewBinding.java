/*
 * Declares the binding type for activity_payment_webview. The toolbar and web view are exposed as
 * final fields that the constructor sets once. It keeps the isLoading flag and offers the static
 * inflate and bind entry points. Each inflate overload ends in inflateInternal with the layout id,
 * while bind casts the binding of an existing view. Writing isLoading goes through the abstract
 * setter, so the implementation can schedule the progress-bar update.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.R;

/**
 * Base binding for activity_payment_webview: the activity's own toolbar and the payment web
 * view, with the isLoading flag that shows the progress bar.
 */
public abstract class ActivityPaymentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarItself;

  @NonNull
  public final WebView webView;

  @Bindable
  protected boolean mIsLoading;

  protected ActivityPaymentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbarItself, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarItself = toolbarItself;
    this.webView = webView;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind after storing the
   * value.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentWebviewBinding>inflateInternal(inflater, R.layout.activity_payment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach give a parentless view without layout params.
    return ViewDataBinding.<ActivityPaymentWebviewBinding>inflateInternal(inflater, R.layout.activity_payment_webview, null, false, component);
  }

  /**
   * The view must be the root of a activity_payment_webview layout.
   */
  public static ActivityPaymentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to look up, and the cast expects the one for
    // activity_payment_webview.
    return (ActivityPaymentWebviewBinding)bind(component, view, R.layout.activity_payment_webview);
  }
}
