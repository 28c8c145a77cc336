/*
 * Declares the register screen binding: public final references to the form's text fields and
 * their layouts, the login and register buttons, the terms radio button and the included
 * expandable toolbar binding. It also holds a bindable MainViewModel slot whose setter a subclass
 * supplies together with change tracking. The constructor receives view references that the
 * subclass has already resolved. The static inflate and bind methods all target the
 * fragment_register layout and use DataBindingUtil's default component unless one is passed in.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public abstract class FragmentRegisterBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.galbevio.concierge.viewmodels.MainViewModel mMainViewModel;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmPasswordEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmPasswordLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText fullnameEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fullnameLayout;
    @NonNull
    public final android.widget.TextView loginBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mobileEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mobileLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton registerBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton termsAndServicesRB;
    /**
     * Holds the binding of an included layout rather than a plain view, so callers can reach that
     * layout's own views and variables through it.
     */
    @NonNull
    public final com.galbevio.concierge.databinding.ToolbarExpandableRegisterBinding toolbar;
    /**
     * Parameters come in alphabetical field order. The subclass passes each one from its binding
     * slot, so any reordering here must be matched at that call site.
     */
    protected FragmentRegisterBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText confirmPasswordEt
        , com.google.android.material.textfield.TextInputLayout confirmPasswordLayout
        , com.google.android.material.textfield.TextInputEditText emailEt
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputEditText fullnameEt
        , com.google.android.material.textfield.TextInputLayout fullnameLayout
        , android.widget.TextView loginBtn
        , com.google.android.material.textfield.TextInputEditText mobileEt
        , com.google.android.material.textfield.TextInputLayout mobileLayout
        , com.google.android.material.textfield.TextInputEditText passwordEt
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , androidx.appcompat.widget.AppCompatButton registerBtn
        , androidx.appcompat.widget.AppCompatRadioButton termsAndServicesRB
        , com.galbevio.concierge.databinding.ToolbarExpandableRegisterBinding toolbar
    ) {
        // _localFieldCount sizes the base class's table of observed fields;
        // FragmentRegisterBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordEt = confirmPasswordEt;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.emailEt = emailEt;
        this.emailLayout = emailLayout;
        this.fullnameEt = fullnameEt;
        this.fullnameLayout = fullnameLayout;
        this.loginBtn = loginBtn;
        this.mobileEt = mobileEt;
        this.mobileLayout = mobileLayout;
        this.passwordEt = passwordEt;
        this.passwordLayout = passwordLayout;
        this.registerBtn = registerBtn;
        this.termsAndServicesRB = termsAndServicesRB;
        this.toolbar = toolbar;
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel);
    /**
     * Returns the last model given to setMainViewModel, or null if none has been set.
     */
    @Nullable
    public com.galbevio.concierge.viewmodels.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }
    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is
     * added to root, as with LayoutInflater.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component; inflateInternal inflates fragment_register
     * and returns its binding.
     */
    @NonNull
    @Deprecated
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, com.galbevio.concierge.R.layout.fragment_register, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the layout is inflated detached and takes no
     * parent layout params.
     */
    @NonNull
    @Deprecated
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, com.galbevio.concierge.R.layout.fragment_register, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from fragment_register, using the default
     * component.
     */
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the fragment_register
        // layout.
        return (FragmentRegisterBinding)bind(component, view, com.galbevio.concierge.R.layout.fragment_register);
    }
}
