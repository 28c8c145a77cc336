/*
 * Abstract binding for the fragment_product_details layout. It exposes typed references to the
 * layout's views, one of which is an included ToolbarCartBinding. It also holds two bindable
 * values, a MainViewModel and a Product; a subclass implements their setters, and the getters just
 * return the stored fields. The constructor receives every view already resolved and stores each
 * in a final field, so callers can use them right after inflation. The static inflate and bind
 * methods create or attach R.layout.fragment_product_details, using the default binding component
 * when none is given.
 */
package com.galbevio.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.smarteist.autoimageslider.SliderView;
import com.galbevio.concierge.R;
import com.galbevio.concierge.api.models.Product;
import com.galbevio.concierge.viewmodels.MainViewModel;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addToCartBTN;

  @NonNull
  public final RelativeLayout addToCartRl;

  @NonNull
  public final ImageView addToFavoritesIV;

  /**
   * A binding object for an included layout rather than a view; its inner views are reached
   * through it.
   */
  @NonNull
  public final ToolbarCartBinding cartToolbar;

  @NonNull
  public final ImageView closeFullScreenTV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final LinearLayout fullScreenImageTV;

  /**
   * A SliderView from the autoimageslider library.
   */
  @NonNull
  public final SliderView headerImageTV;

  /**
   * A second SliderView, separate from headerImageTV.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final AppCompatTextView lessThanThreeTV;

  @NonNull
  public final ImageView minusIV;

  /**
   * The Material text field's editor; notesLayout holds the surrounding TextInputLayout
   * separately.
   */
  @NonNull
  public final TextInputEditText notesEt;

  @NonNull
  public final TextInputLayout notesLayout;

  /**
   * A shimmer container from the Facebook shimmer library.
   */
  @NonNull
  public final ShimmerFrameLayout oneShimmer;

  @NonNull
  public final TextView originalPriceTV;

  @NonNull
  public final ImageView plusIV;

  @NonNull
  public final LinearLayout productAmountLL;

  @NonNull
  public final TextView productAmountTV;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView productOptionsRv;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final RecyclerView similarProductsRV;

  @NonNull
  public final TextView similarProductsTV;

  @NonNull
  public final RecyclerView tageRV;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Protected so a subclass setter can write it directly; reading it through the getter triggers
   * no binding work.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected Product mProduct;

  /**
   * Parameters arrive in the same alphabetical order as the fields. Five are TextView, five are
   * ImageView and three are RecyclerView, so swapping two of the same type still compiles but
   * wires the wrong views.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addToCartBTN, RelativeLayout addToCartRl,
      ImageView addToFavoritesIV, ToolbarCartBinding cartToolbar, ImageView closeFullScreenTV,
      TextView descriptionTV, LinearLayout fullScreenImageTV, SliderView headerImageTV,
      SliderView imageSlider, AppCompatTextView lessThanThreeTV, ImageView minusIV,
      TextInputEditText notesEt, TextInputLayout notesLayout, ShimmerFrameLayout oneShimmer,
      TextView originalPriceTV, ImageView plusIV, LinearLayout productAmountLL,
      TextView productAmountTV, TextView productName, RecyclerView productOptionsRv,
      ImageView shareIV, RecyclerView similarProductsRV, TextView similarProductsTV,
      RecyclerView tageRV, View view) {
    // _localFieldCount is passed through unchanged; the count of observed fields is set by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBTN = addToCartBTN;
    this.addToCartRl = addToCartRl;
    this.addToFavoritesIV = addToFavoritesIV;
    this.cartToolbar = cartToolbar;
    this.closeFullScreenTV = closeFullScreenTV;
    this.descriptionTV = descriptionTV;
    this.fullScreenImageTV = fullScreenImageTV;
    this.headerImageTV = headerImageTV;
    this.imageSlider = imageSlider;
    this.lessThanThreeTV = lessThanThreeTV;
    this.minusIV = minusIV;
    this.notesEt = notesEt;
    this.notesLayout = notesLayout;
    this.oneShimmer = oneShimmer;
    this.originalPriceTV = originalPriceTV;
    this.plusIV = plusIV;
    this.productAmountLL = productAmountLL;
    this.productAmountTV = productAmountTV;
    this.productName = productName;
    this.productOptionsRv = productOptionsRv;
    this.shareIV = shareIV;
    this.similarProductsRV = similarProductsRV;
    this.similarProductsTV = similarProductsTV;
    this.tageRV = tageRV;
    this.view = view;
  }

  /**
   * Abstract: the subclass decides how storing a view model marks bindings dirty.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Abstract for the same reason; getProduct returns whatever this setter last stored, or null.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_product_details.
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
