/*
 * Declares the binding for the toolbar_expandable_register layout. The class holds its four views
 * and a bindable MainViewModel, and its static factories inflate or attach that layout and return
 * the concrete binding made for it. Subclasses supply setMainViewModel, and so decide whether a
 * new model reaches any view.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;

public abstract class ToolbarExpandableRegisterBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass setter last stored; it is null until that setter runs.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  public final AppBarLayout AppBarLayout;

  public final CollapsingToolbarLayout collapsingBar;

  public final RelativeLayout toolbarContent;

  public final Toolbar toolbarItself;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observable objects this binding may register.
   */
  protected ToolbarExpandableRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout AppBarLayout, CollapsingToolbarLayout collapsingBar,
      RelativeLayout toolbarContent, Toolbar toolbarItself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AppBarLayout = AppBarLayout;
    this.collapsingBar = collapsingBar;
    this.toolbarContent = toolbarContent;
    this.toolbarItself = toolbarItself;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ToolbarExpandableRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarExpandableRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarExpandableRegisterBinding>inflateInternal(inflater, R.layout.toolbar_expandable_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ToolbarExpandableRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarExpandableRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarExpandableRegisterBinding>inflateInternal(inflater, R.layout.toolbar_expandable_register, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from toolbar_expandable_register, using the
   * default component.
   */
  public static ToolbarExpandableRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarExpandableRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarExpandableRegisterBinding)bind(component, view, R.layout.toolbar_expandable_register);
  }
}
