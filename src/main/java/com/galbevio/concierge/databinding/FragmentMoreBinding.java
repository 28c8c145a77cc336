/*
 * Abstract binding for the more layout. It exposes the language button and the current-language
 * text, the contact-us text, the developedByGalbevioTV text, the pages RecyclerView and the nested
 * cart toolbar binding as final fields set once in the constructor. It also holds the view model
 * that the subclass setter writes. Every static inflate and bind overload targets
 * R.layout.fragment_more. The shorter overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;

/**
 * Base binding for fragment_more: language row, pages list, contact entry, version line and
 * the included cart toolbar, with the view-model variable.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * This button gets no binding expression from the subclass, so the fragment must attach its own
   * click handling.
   */
  @NonNull
  public final AppCompatButton changeLanguageBTN;

  @NonNull
  public final TextView contactUsTV;

  @NonNull
  public final TextView currentLanguageTV;

  @NonNull
  public final TextView developedByGalbevioTV;

  /**
   * No adapter is set here, so whoever inflates the binding must attach one.
   */
  @NonNull
  public final RecyclerView pageRV;

  /**
   * A nested binding for the included cart toolbar, not a plain view. The subclass passes this
   * binding's view model down to it.
   */
  @NonNull
  public final ToolbarCartBinding toolbar;

  /**
   * This field is null until the subclass setter runs, and getMainViewModel returns it as it is.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Every view is stored unchanged. The subclass supplies them from slot numbers that do not
   * follow this parameter order.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton changeLanguageBTN, TextView contactUsTV, TextView currentLanguageTV, TextView developedByGalbevioTV, RecyclerView pageRV, ToolbarCartBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLanguageBTN = changeLanguageBTN;
    this.contactUsTV = contactUsTV;
    this.currentLanguageTV = currentLanguageTV;
    this.developedByGalbevioTV = developedByGalbevioTV;
    this.pageRV = pageRV;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this. It also raises a dirty bit and schedules a rebind.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the parent. When it is false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  /**
   * The view must be the root of a fragment_more layout.
   */
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
