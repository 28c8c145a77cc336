/*
 * Declares the view references and the bindable view model for the categories screen layout, plus
 * static factories that inflate or bind that layout. Four lists, two shimmer placeholders and an
 * included cart-toolbar binding are handed to the constructor once and kept in final fields.
 * mMainViewModel is written only by the abstract setMainViewModel that a subclass supplies, and
 * getMainViewModel returns it, null until set. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_categories, using
 * DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galbevio.concierge.R;
import com.galbevio.concierge.viewmodels.MainViewModel;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandsCategoryRV;

  @NonNull
  public final ShimmerFrameLayout categoryOneShimmer;

  @NonNull
  public final ShimmerFrameLayout categoryTwoShimmer;

  @NonNull
  public final RecyclerView mainCategoriesRV;

  @NonNull
  public final RecyclerView secondSubcategoriesRV;

  @NonNull
  public final RecyclerView subCategoriesRV;

  /**
   * Binding of an included layout typed ToolbarCartBinding, unlike the ToolbarBinding used by the
   * cart and add-address screens.
   */
  @NonNull
  public final ToolbarCartBinding toolbar;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount goes straight to the base class as the number of observed fields the subclass
   * tracks.
   */
  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandsCategoryRV, ShimmerFrameLayout categoryOneShimmer,
      ShimmerFrameLayout categoryTwoShimmer, RecyclerView mainCategoriesRV,
      RecyclerView secondSubcategoriesRV, RecyclerView subCategoriesRV, ToolbarCartBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandsCategoryRV = brandsCategoryRV;
    this.categoryOneShimmer = categoryOneShimmer;
    this.categoryTwoShimmer = categoryTwoShimmer;
    this.mainCategoriesRV = mainCategoriesRV;
    this.secondSubcategoriesRV = secondSubcategoriesRV;
    this.subCategoriesRV = subCategoriesRV;
    this.toolbar = toolbar;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; with attachToRoot true the inflated view
    // is added to root.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view is inflated standalone.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }

  public static FragmentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout; the cast narrows it to this type.
    return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
  }
}
