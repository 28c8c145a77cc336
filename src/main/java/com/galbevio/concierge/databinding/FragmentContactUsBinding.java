/*
 * Declares the contact-us screen's binding type: public references to its views and its included
 * toolbar, a bindable main view model, and static factories. These factories either inflate
 * R.layout.fragment_contact_us or bind an already inflated view of it. The concrete subclass
 * supplies setMainViewModel and the update logic.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLay;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameLay;

  @NonNull
  public final AppCompatButton openWhatsappBTN;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneLay;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final RelativeLayout submitLL;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View view1;

  /**
   * Written by setMainViewModel in the implementing class and read back through getMainViewModel.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Receives the views that the implementing constructor took from the binding slots;
   * _localFieldCount is how many observed fields that subclass tracks.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailEt, TextInputLayout emailLay, EditText messageEt,
      TextInputEditText nameEt, TextInputLayout nameLay, AppCompatButton openWhatsappBTN,
      TextView or, TextInputEditText phoneEt, TextInputLayout phoneLay, AppCompatButton send,
      RelativeLayout submitLL, ToolbarBinding toolbar, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.emailLay = emailLay;
    this.messageEt = messageEt;
    this.nameEt = nameEt;
    this.nameLay = nameLay;
    this.openWhatsappBTN = openWhatsappBTN;
    this.or = or;
    this.phoneEt = phoneEt;
    this.phoneLay = phoneLay;
    this.send = send;
    this.submitLL = submitLL;
    this.toolbar = toolbar;
    this.view1 = view1;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal, adding the result to root when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_contact_us; the cast relies on the view coming
   * from that layout.
   */
  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
