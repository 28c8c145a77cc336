/*
 * Declares the typed handle for the guest-checkout layout. It holds public final references to
 * twelve TextInputEditText fields, each paired with a TextInputLayout, plus a spinner, a radio
 * button, a button, an included toolbar binding and one bindable MainViewModel. setMainViewModel
 * is left abstract, so a subclass decides how the model reaches the views. Callers get an instance
 * from an inflate overload, which builds the tree from R.layout.fragment_guest_checkout, or from
 * bind on an existing tree, and they reach each view through these fields without looking it up by
 * id.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;

public abstract class FragmentGuestCheckoutBinding extends ViewDataBinding {
  /**
   * Text inputs come in pairs, the edit text and then its TextInputLayout; every field is marked
   * non-null and is final, so each one refers to the same view for the life of the binding.
   */
  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText automatedNumberEt;

  @NonNull
  public final TextInputLayout automatedNumberLayout;

  @NonNull
  public final TextInputEditText avenueEt;

  @NonNull
  public final TextInputLayout avenueLayout;

  @NonNull
  public final TextInputEditText blockEt;

  @NonNull
  public final TextInputLayout blockLayout;

  @NonNull
  public final TextInputEditText buildingEt;

  @NonNull
  public final TextInputLayout buildingLayout;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText flatEt;

  @NonNull
  public final TextInputLayout flatLayout;

  @NonNull
  public final TextInputEditText floorEt;

  @NonNull
  public final TextInputLayout floorLayout;

  @NonNull
  public final TextInputEditText fullnameEt;

  @NonNull
  public final TextInputLayout fullnameLayout;

  @NonNull
  public final AppCompatButton guestCheckOutBtn;

  @NonNull
  public final TextInputEditText mobileEt;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * This is a plain Spinner; nothing in this type sets its items or its selection.
   */
  @NonNull
  public final Spinner statesSpinner;

  @NonNull
  public final TextInputEditText streetNameEt;

  @NonNull
  public final TextInputLayout streetNameLayout;

  /**
   * This is a nested binding for the included toolbar layout rather than a view; the toolbar's
   * views are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * No bindable value in this type mirrors this radio button, so its checked state is read and set
   * on the view itself.
   */
  @NonNull
  public final AppCompatRadioButton useData;

  /**
   * This is the only bindable value here, and it stays null until setMainViewModel runs.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The constructor receives every view already cast to its type, in the same order as the field
   * declarations, and assigns each one exactly once. _localFieldCount goes to ViewDataBinding,
   * which uses it as the number of observed local fields the subclass may register.
   */
  protected FragmentGuestCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressEt, TextInputLayout addressLayout,
      TextInputEditText automatedNumberEt, TextInputLayout automatedNumberLayout,
      TextInputEditText avenueEt, TextInputLayout avenueLayout, TextInputEditText blockEt,
      TextInputLayout blockLayout, TextInputEditText buildingEt, TextInputLayout buildingLayout,
      TextInputEditText emailEt, TextInputLayout emailLayout, TextInputEditText flatEt,
      TextInputLayout flatLayout, TextInputEditText floorEt, TextInputLayout floorLayout,
      TextInputEditText fullnameEt, TextInputLayout fullnameLayout,
      AppCompatButton guestCheckOutBtn, TextInputEditText mobileEt, TextInputLayout mobileLayout,
      TextInputEditText passwordEt, TextInputLayout passwordLayout, Spinner statesSpinner,
      TextInputEditText streetNameEt, TextInputLayout streetNameLayout, ToolbarBinding toolbar,
      AppCompatRadioButton useData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.addressLayout = addressLayout;
    this.automatedNumberEt = automatedNumberEt;
    this.automatedNumberLayout = automatedNumberLayout;
    this.avenueEt = avenueEt;
    this.avenueLayout = avenueLayout;
    this.blockEt = blockEt;
    this.blockLayout = blockLayout;
    this.buildingEt = buildingEt;
    this.buildingLayout = buildingLayout;
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.flatEt = flatEt;
    this.flatLayout = flatLayout;
    this.floorEt = floorEt;
    this.floorLayout = floorLayout;
    this.fullnameEt = fullnameEt;
    this.fullnameLayout = fullnameLayout;
    this.guestCheckOutBtn = guestCheckOutBtn;
    this.mobileEt = mobileEt;
    this.mobileLayout = mobileLayout;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.statesSpinner = statesSpinner;
    this.streetNameEt = streetNameEt;
    this.streetNameLayout = streetNameLayout;
    this.toolbar = toolbar;
    this.useData = useData;
  }

  /**
   * This is abstract, so a subclass must store the model and schedule the rebind that applies it.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentGuestCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters and, when attachToRoot is true, receives the inflated
    // tree.
    return ViewDataBinding.<FragmentGuestCheckoutBinding>inflateInternal(inflater, R.layout.fragment_guest_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned tree is detached and the caller adds
    // it later.
    return ViewDataBinding.<FragmentGuestCheckoutBinding>inflateInternal(inflater, R.layout.fragment_guest_checkout, null, false, component);
  }

  public static FragmentGuestCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from fragment_guest_checkout; the found
    // binding is cast to this type.
    return (FragmentGuestCheckoutBinding)bind(component, view, R.layout.fragment_guest_checkout);
  }
}
