/*
 * Abstract binding for the login layout. It exposes the e-mail and password inputs with their
 * TextInputLayouts, the forgot-password text, the login and register buttons and the nested
 * toolbar binding as final fields fixed in the constructor. It also keeps the view model that the
 * subclass setter writes. Every static inflate and bind overload resolves to
 * R.layout.fragment_login. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated ones.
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

import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for fragment_login: e-mail and password fields with their layouts, the login,
 * register and forgot-password actions and the included toolbar, with the view-model variable.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLay;

  @NonNull
  public final TextView forgetPassword;

  /**
   * The subclass shows or hides this button from the login loading state, so code that sets its
   * visibility directly can be overridden on the next binding pass.
   */
  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordLay;

  @NonNull
  public final AppCompatButton registerBtn;

  /**
   * A nested binding for the included toolbar layout, not a plain view. The subclass hands it this
   * binding's view model.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * This field is null until setMainViewModel runs, and getMainViewModel returns it as it is.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Each view is stored unchanged. The subclass passes them in from its own slot numbers, which do
   * not follow this parameter order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailEt, TextInputLayout emailLay, TextView forgetPassword, AppCompatButton loginBtn, TextInputEditText passwordEt, TextInputLayout passwordLay, AppCompatButton registerBtn, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.emailLay = emailLay;
    this.forgetPassword = forgetPassword;
    this.loginBtn = loginBtn;
    this.passwordEt = passwordEt;
    this.passwordLay = passwordLay;
    this.registerBtn = registerBtn;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this. It also marks the binding dirty and schedules a rebind.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the parent. When it is false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached. The caller adds it to a container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view must be the root of a fragment_login layout.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
