/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching binding
 * object, and also answers two reverse questions: which layout id a root tag names, and which
 * bindable name a numeric id stands for. A static block fills INTERNAL_LAYOUT_ID_LOOKUP, which
 * maps layout resource ids to the dense local constants 1 to 45. Both getDataBinder overloads
 * switch on those constants and check the root tag before they construct a binding. The nested
 * holder classes keep the tag table and the name table, and each is filled once, when its class is
 * first used. collectDependencies hands back one further mapper, for the base adapters.
 */
package com.galbevio.concierge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galbevio.concierge.databinding.ActivityMainBindingImpl;
import com.galbevio.concierge.databinding.ActivityPaymentWebviewBindingImpl;
import com.galbevio.concierge.databinding.FragmentAccountBindingImpl;
import com.galbevio.concierge.databinding.FragmentAccountInfoBindingImpl;
import com.galbevio.concierge.databinding.FragmentAddAddressBindingImpl;
import com.galbevio.concierge.databinding.FragmentCartBindingImpl;
import com.galbevio.concierge.databinding.FragmentCategoriesBindingImpl;
import com.galbevio.concierge.databinding.FragmentChangePasswordBindingImpl;
import com.galbevio.concierge.databinding.FragmentCheckOutBindingImpl;
import com.galbevio.concierge.databinding.FragmentContactUsBindingImpl;
import com.galbevio.concierge.databinding.FragmentFavoritesBindingImpl;
import com.galbevio.concierge.databinding.FragmentForgotPasswordBindingImpl;
import com.galbevio.concierge.databinding.FragmentGuestCheckoutBindingImpl;
import com.galbevio.concierge.databinding.FragmentHomeBindingImpl;
import com.galbevio.concierge.databinding.FragmentLoginBindingImpl;
import com.galbevio.concierge.databinding.FragmentMoreBindingImpl;
import com.galbevio.concierge.databinding.FragmentMyAddressesBindingImpl;
import com.galbevio.concierge.databinding.FragmentOrderHistoryBindingImpl;
import com.galbevio.concierge.databinding.FragmentPageBindingImpl;
import com.galbevio.concierge.databinding.FragmentProductDetailsBindingImpl;
import com.galbevio.concierge.databinding.FragmentRegisterBindingImpl;
import com.galbevio.concierge.databinding.FragmentSearchBindingImpl;
import com.galbevio.concierge.databinding.FragmentSplashBindingImpl;
import com.galbevio.concierge.databinding.ItemAddressBindingImpl;
import com.galbevio.concierge.databinding.ItemBrandBindingImpl;
import com.galbevio.concierge.databinding.ItemBrandCategoryBindingImpl;
import com.galbevio.concierge.databinding.ItemCartBindingImpl;
import com.galbevio.concierge.databinding.ItemCheckoutProductBindingImpl;
import com.galbevio.concierge.databinding.ItemDrawerCategoryBindingImpl;
import com.galbevio.concierge.databinding.ItemFavoriteBindingImpl;
import com.galbevio.concierge.databinding.ItemHomeProductBindingImpl;
import com.galbevio.concierge.databinding.ItemOrderHistoryBindingImpl;
import com.galbevio.concierge.databinding.ItemPageBindingImpl;
import com.galbevio.concierge.databinding.ItemProductOptionBindingImpl;
import com.galbevio.concierge.databinding.ItemSimilarProductBindingImpl;
import com.galbevio.concierge.databinding.ItemTagBindingImpl;
import com.galbevio.concierge.databinding.ItemVariationBindingImpl;
import com.galbevio.concierge.databinding.SheetChooseAddressBindingImpl;
import com.galbevio.concierge.databinding.SheetChooseProductOptionBindingImpl;
import com.galbevio.concierge.databinding.SheetOrderDetailsBindingImpl;
import com.galbevio.concierge.databinding.SheetVerifyNumberBindingImpl;
import com.galbevio.concierge.databinding.ToolbarBindingImpl;
import com.galbevio.concierge.databinding.ToolbarCartBindingImpl;
import com.galbevio.concierge.databinding.ToolbarExpandableRegisterBindingImpl;
import com.galbevio.concierge.databinding.ToolbarHomeBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stands in for the mapper the data binding compiler generates: layout id and root tag to the
 * layout's *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 45 without gaps, one per layout, and serve only as switch
   * labels below. Starting at 1 matters because SparseIntArray.get returns 0 for a key it lacks.
   * So 0 means that a layout id does not belong to this mapper, and both getDataBinder overloads
   * test for a value above 0 before they touch the view.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each value must differ from every other, because a duplicate would give the switches below two
   * equal case labels, which does not compile.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 2;

  private static final int LAYOUT_FRAGMENTACCOUNT = 3;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 4;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 5;

  private static final int LAYOUT_FRAGMENTCART = 6;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 7;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 9;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 10;

  private static final int LAYOUT_FRAGMENTFAVORITES = 11;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTGUESTCHECKOUT = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTMORE = 16;

  private static final int LAYOUT_FRAGMENTMYADDRESSES = 17;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 18;

  private static final int LAYOUT_FRAGMENTPAGE = 19;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 20;

  private static final int LAYOUT_FRAGMENTREGISTER = 21;

  private static final int LAYOUT_FRAGMENTSEARCH = 22;

  private static final int LAYOUT_FRAGMENTSPLASH = 23;

  private static final int LAYOUT_ITEMADDRESS = 24;

  private static final int LAYOUT_ITEMBRAND = 25;

  private static final int LAYOUT_ITEMBRANDCATEGORY = 26;

  private static final int LAYOUT_ITEMCART = 27;

  private static final int LAYOUT_ITEMCHECKOUTPRODUCT = 28;

  private static final int LAYOUT_ITEMDRAWERCATEGORY = 29;

  private static final int LAYOUT_ITEMFAVORITE = 30;

  private static final int LAYOUT_ITEMHOMEPRODUCT = 31;

  private static final int LAYOUT_ITEMORDERHISTORY = 32;

  private static final int LAYOUT_ITEMPAGE = 33;

  private static final int LAYOUT_ITEMPRODUCTOPTION = 34;

  private static final int LAYOUT_ITEMSIMILARPRODUCT = 35;

  private static final int LAYOUT_ITEMTAG = 36;

  private static final int LAYOUT_ITEMVARIATION = 37;

  private static final int LAYOUT_SHEETCHOOSEADDRESS = 38;

  private static final int LAYOUT_SHEETCHOOSEPRODUCTOPTION = 39;

  private static final int LAYOUT_SHEETORDERDETAILS = 40;

  private static final int LAYOUT_SHEETVERIFYNUMBER = 41;

  /**
   * toolbar (42) and toolbar_cart (43) are the only layouts with a case in the View[] overload of
   * getDataBinder as well as in the single-view one.
   */
  private static final int LAYOUT_TOOLBAR = 42;

  private static final int LAYOUT_TOOLBARCART = 43;

  /**
   * Despite its toolbar prefix, toolbar_expandable_register has no case in the View[] overload,
   * and its binding takes a single View.
   */
  private static final int LAYOUT_TOOLBAREXPANDABLEREGISTER = 44;

  /**
   * 45 is the highest number and equals the count of layouts; it is also the capacity given to the
   * lookup below and to the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TOOLBARHOME = 45;

  /**
   * Maps each layout resource id to its local number. The 45 is only an initial capacity, so
   * adding a layout cannot overflow it. The entry in the static block is still required: without
   * it the lookup yields 0, and getDataBinder returns null for that layout even if a switch case
   * exists.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it. Example: R.layout.activity_main is stored against 1, so a
    // later lookup of that resource id gives LAYOUT_ACTIVITYMAIN and selects the first switch
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.activity_payment_webview, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_check_out, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_guest_checkout, LAYOUT_FRAGMENTGUESTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_my_addresses, LAYOUT_FRAGMENTMYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_brand_category, LAYOUT_ITEMBRANDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_checkout_product, LAYOUT_ITEMCHECKOUTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_drawer_category, LAYOUT_ITEMDRAWERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_home_product, LAYOUT_ITEMHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_page, LAYOUT_ITEMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_product_option, LAYOUT_ITEMPRODUCTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_similar_product, LAYOUT_ITEMSIMILARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.item_variation, LAYOUT_ITEMVARIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.sheet_choose_address, LAYOUT_SHEETCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.sheet_choose_product_option, LAYOUT_SHEETCHOOSEPRODUCTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.sheet_order_details, LAYOUT_SHEETORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.sheet_verify_number, LAYOUT_SHEETVERIFYNUMBER);
    // The three toolbar entries map to 42 to 44, and toolbar_home maps to 45. Each pairing must
    // match the case that builds that layout's binding, because the switch trusts the number and
    // checks only the tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.toolbar_cart, LAYOUT_TOOLBARCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.toolbar_expandable_register, LAYOUT_TOOLBAREXPANDABLEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galbevio.concierge.R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local number and
   * returns null if that number is 0. Otherwise it requires a non-null tag on the view, then lets
   * the case for that number compare the tag against the one string it accepts. A known layout
   * therefore never yields null here: it either produces a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.fragment_cart yields 6 and leads to the LAYOUT_FRAGMENTCART case.
    // A resource id absent from the table yields 0, skips the whole block and ends at the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view from some other
      // layout can carry any tag, or none, without raising an exception.
      final Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException rather than null, so the caller sees the
      // failure instead of quietly getting no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 45 has a case, and each case either returns a new binding or
      // throws, so control never falls through to the return null below. Only the tag ending in _0
      // is accepted. Any other value, including the tag of a different layout, throws
      // IllegalArgumentException quoting the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // match and reaches the throw; no ClassCastException occurs.
          if ("layout/activity_main_0".equals(tag)) {
            // A new binding object is created on every call, and this method keeps no binding per
            // view.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message is built by string concatenation, which uses the tag's toString, so a tag
          // of any type can be shown.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
          if ("layout/activity_payment_webview_0".equals(tag)) {
            return new ActivityPaymentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINFO: {
          if ("layout/fragment_account_info_0".equals(tag)) {
            return new FragmentAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_check_out_0".equals(tag)) {
            return new FragmentCheckOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTCHECKOUT: {
          if ("layout/fragment_guest_checkout_0".equals(tag)) {
            return new FragmentGuestCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYADDRESSES: {
          if ("layout/fragment_my_addresses_0".equals(tag)) {
            return new FragmentMyAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE: {
          if ("layout/fragment_page_0".equals(tag)) {
            return new FragmentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
          if ("layout/fragment_product_details_0".equals(tag)) {
            return new FragmentProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAND: {
          if ("layout/item_brand_0".equals(tag)) {
            return new ItemBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDCATEGORY: {
          if ("layout/item_brand_category_0".equals(tag)) {
            return new ItemBrandCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTPRODUCT: {
          if ("layout/item_checkout_product_0".equals(tag)) {
            return new ItemCheckoutProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERCATEGORY: {
          if ("layout/item_drawer_category_0".equals(tag)) {
            return new ItemDrawerCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new ItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPRODUCT: {
          if ("layout/item_home_product_0".equals(tag)) {
            return new ItemHomeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERHISTORY: {
          if ("layout/item_order_history_0".equals(tag)) {
            return new ItemOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGE: {
          if ("layout/item_page_0".equals(tag)) {
            return new ItemPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTOPTION: {
          if ("layout/item_product_option_0".equals(tag)) {
            return new ItemProductOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMILARPRODUCT: {
          if ("layout/item_similar_product_0".equals(tag)) {
            return new ItemSimilarProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVARIATION: {
          if ("layout/item_variation_0".equals(tag)) {
            return new ItemVariationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_variation is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETCHOOSEADDRESS: {
          if ("layout/sheet_choose_address_0".equals(tag)) {
            return new SheetChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETCHOOSEPRODUCTOPTION: {
          if ("layout/sheet_choose_product_option_0".equals(tag)) {
            return new SheetChooseProductOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_choose_product_option is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETORDERDETAILS: {
          if ("layout/sheet_order_details_0".equals(tag)) {
            return new SheetOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETVERIFYNUMBER: {
          if ("layout/sheet_verify_number_0".equals(tag)) {
            return new SheetVerifyNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_verify_number is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            // Unlike most cases, the toolbar binding is built through a constructor that takes a
            // View array, so the single root view is wrapped in a one-element array. The View[]
            // overload below passes its whole array to the same constructor.
            return new ToolbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCART: {
          if ("layout/toolbar_cart_0".equals(tag)) {
            // toolbar_cart follows the same array-wrapping pattern as toolbar and is the other
            // layout the View[] overload can build.
            return new ToolbarCartBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for toolbar_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAREXPANDABLEREGISTER: {
          if ("layout/toolbar_expandable_register_0".equals(tag)) {
            // toolbar_expandable_register passes the single view directly, so it has no
            // counterpart in the View[] overload.
            return new ToolbarExpandableRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_expandable_register is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARHOME: {
          if ("layout/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not one of the 45 layouts
    // listed above. The null tells the caller that this mapper has no binding for that id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also means views[0] is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload: an id outside the table gives 0 and
    // skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and views[0] must be non-null. The remaining views
      // go to the binding constructor unexamined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_cart maps to 6, which has no case in this switch. Control drops
      // out and the method returns null, even though the tag was read and found non-null.
      switch(localizedLayoutId) {
        case  LAYOUT_TOOLBAR: {
          if("layout/toolbar_0".equals(tag)) {
            // The whole array goes to the binding, in the order the caller gave it.
            return new ToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCART: {
          if("layout/toolbar_cart_0".equals(tag)) {
            return new ToolbarCartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for toolbar_cart is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and for every known layout other than the two toolbars.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning here also means a null tag never triggers initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the
    // 45-entry map is built on the first call to this method, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes the map return null, which becomes 0 here instead of being unboxed into
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null goes straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry. A new list and a new mapper are created on each call,
    // so a caller may modify the list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from bindable id to name. Its ids must match the constants in BR exactly. They
   * are not contiguous (6, 13, 14, 16 to 18 and 20 are absent), and a SparseArray stores only the
   * 15 keys that are present.
   */
  private static class InnerBrLookup {
    /**
     * 15 is the initial capacity and equals the number of put calls below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", the id under which the data binding library reports a change to every
      // bindable property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "cart");
      sKeys.put(2, "cartItems");
      sKeys.put(3, "description");
      sKeys.put(4, "empty");
      sKeys.put(5, "isLoading");
      sKeys.put(7, "item");
      sKeys.put(8, "mainViewModel");
      sKeys.put(9, "number");
      sKeys.put(10, "page");
      sKeys.put(11, "product");
      sKeys.put(12, "showBack");
      // The jumps from 12 to 15, then to 19 and 21, mirror the gaps in BR. Adding a bindable means
      // adding both a BR constant and an entry here with the same number.
      sKeys.put(15, "showLoading");
      sKeys.put(19, "showTitle");
      sKeys.put(21, "title");
    }
  }

  /**
   * Holds the table from tag to layout resource id used by getLayoutId. Each key must be the very
   * string that the matching getDataBinder case accepts; if the two drift apart, getLayoutId and
   * getDataBinder disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 45 entries, one per layout, matching the count in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Keys follow the pattern layout/<layout name>_0. Values are the R.layout ids themselves,
      // not the local numbers 1 to 45, so a result from getLayoutId can be passed straight back to
      // getDataBinder as layoutId.
      sKeys.put("layout/activity_main_0", com.galbevio.concierge.R.layout.activity_main);
      sKeys.put("layout/activity_payment_webview_0", com.galbevio.concierge.R.layout.activity_payment_webview);
      sKeys.put("layout/fragment_account_0", com.galbevio.concierge.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_info_0", com.galbevio.concierge.R.layout.fragment_account_info);
      sKeys.put("layout/fragment_add_address_0", com.galbevio.concierge.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_cart_0", com.galbevio.concierge.R.layout.fragment_cart);
      sKeys.put("layout/fragment_categories_0", com.galbevio.concierge.R.layout.fragment_categories);
      sKeys.put("layout/fragment_change_password_0", com.galbevio.concierge.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_check_out_0", com.galbevio.concierge.R.layout.fragment_check_out);
      sKeys.put("layout/fragment_contact_us_0", com.galbevio.concierge.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_favorites_0", com.galbevio.concierge.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_forgot_password_0", com.galbevio.concierge.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_guest_checkout_0", com.galbevio.concierge.R.layout.fragment_guest_checkout);
      sKeys.put("layout/fragment_home_0", com.galbevio.concierge.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.galbevio.concierge.R.layout.fragment_login);
      sKeys.put("layout/fragment_more_0", com.galbevio.concierge.R.layout.fragment_more);
      sKeys.put("layout/fragment_my_addresses_0", com.galbevio.concierge.R.layout.fragment_my_addresses);
      sKeys.put("layout/fragment_order_history_0", com.galbevio.concierge.R.layout.fragment_order_history);
      sKeys.put("layout/fragment_page_0", com.galbevio.concierge.R.layout.fragment_page);
      sKeys.put("layout/fragment_product_details_0", com.galbevio.concierge.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_register_0", com.galbevio.concierge.R.layout.fragment_register);
      sKeys.put("layout/fragment_search_0", com.galbevio.concierge.R.layout.fragment_search);
      sKeys.put("layout/fragment_splash_0", com.galbevio.concierge.R.layout.fragment_splash);
      sKeys.put("layout/item_address_0", com.galbevio.concierge.R.layout.item_address);
      sKeys.put("layout/item_brand_0", com.galbevio.concierge.R.layout.item_brand);
      sKeys.put("layout/item_brand_category_0", com.galbevio.concierge.R.layout.item_brand_category);
      sKeys.put("layout/item_cart_0", com.galbevio.concierge.R.layout.item_cart);
      sKeys.put("layout/item_checkout_product_0", com.galbevio.concierge.R.layout.item_checkout_product);
      sKeys.put("layout/item_drawer_category_0", com.galbevio.concierge.R.layout.item_drawer_category);
      sKeys.put("layout/item_favorite_0", com.galbevio.concierge.R.layout.item_favorite);
      sKeys.put("layout/item_home_product_0", com.galbevio.concierge.R.layout.item_home_product);
      sKeys.put("layout/item_order_history_0", com.galbevio.concierge.R.layout.item_order_history);
      sKeys.put("layout/item_page_0", com.galbevio.concierge.R.layout.item_page);
      sKeys.put("layout/item_product_option_0", com.galbevio.concierge.R.layout.item_product_option);
      sKeys.put("layout/item_similar_product_0", com.galbevio.concierge.R.layout.item_similar_product);
      sKeys.put("layout/item_tag_0", com.galbevio.concierge.R.layout.item_tag);
      sKeys.put("layout/item_variation_0", com.galbevio.concierge.R.layout.item_variation);
      sKeys.put("layout/sheet_choose_address_0", com.galbevio.concierge.R.layout.sheet_choose_address);
      sKeys.put("layout/sheet_choose_product_option_0", com.galbevio.concierge.R.layout.sheet_choose_product_option);
      sKeys.put("layout/sheet_order_details_0", com.galbevio.concierge.R.layout.sheet_order_details);
      sKeys.put("layout/sheet_verify_number_0", com.galbevio.concierge.R.layout.sheet_verify_number);
      // The two toolbar tags appear here once each, like every other layout, even though those two
      // layouts can also be bound from several root views.
      sKeys.put("layout/toolbar_0", com.galbevio.concierge.R.layout.toolbar);
      sKeys.put("layout/toolbar_cart_0", com.galbevio.concierge.R.layout.toolbar_cart);
      sKeys.put("layout/toolbar_expandable_register_0", com.galbevio.concierge.R.layout.toolbar_expandable_register);
      sKeys.put("layout/toolbar_home_0", com.galbevio.concierge.R.layout.toolbar_home);
    }
  }
}
