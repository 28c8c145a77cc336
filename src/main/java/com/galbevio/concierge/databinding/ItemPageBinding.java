/*
 * Exposes no view fields, only a bindable PagesResponse.Data and static factories for
 * R.layout.item_page routed through ViewDataBinding. setPage is abstract; getPage returns the
 * stored page or null. Overloads without a component pass DataBindingUtil's default one.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.R;
import com.galbevio.concierge.api.models.PagesResponse;

/**
 * Base binding for one item_page row; the subclass shows the bound page's title.
 */
public abstract class ItemPageBinding extends ViewDataBinding {
  /**
   * Null until setPage is first called; the subclass reads it when building the row text.
   */
  @Bindable
  protected PagesResponse.Data mPage;

  /**
   * No view arguments; the row's text view is private to the subclass.
   */
  protected ItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the page, mark it dirty and queue a rebind.
   */
  public abstract void setPage(@Nullable PagesResponse.Data page);

  @Nullable
  public PagesResponse.Data getPage() {
    return mPage;
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemPageBinding>inflateInternal(inflater, R.layout.item_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply.
    return ViewDataBinding.<ItemPageBinding>inflateInternal(inflater, R.layout.item_page, null, false, component);
  }

  /**
   * The view must be the root of a item_page layout.
   */
  public static ItemPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_page.
    return (ItemPageBinding)bind(component, view, R.layout.item_page);
  }
}
