/*
 * Binds the home toolbar layout to a MainViewModel and a nullable cart count. The model's
 * homeLoadingState drives a shimmer placeholder and the toolbar content with opposite flags. The
 * model's preference supplies the count text, the cartItems variable decides whether that text
 * shows, and an image button sends clicks to the model's drawer toggle. Setters and observed
 * changes set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits
 * and updates only the views they cover.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

public class ToolbarHomeBindingImpl extends ToolbarHomeBinding implements com.galbevio.concierge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 10 are found by view id; slots 0 to 5 are tagged views that mapBindings
        // locates, 11 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_bar, 6);
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.imageSlider, 8);
        sViewsWithIds.put(R.id.toolbar_itself, 9);
        sViewsWithIds.put(R.id.cart_IV, 10);
    }
    /**
     * Pending-work bits: 0x1 LoadingState replaced as a whole, 0x2 model set, 0x4 cartItems set,
     * 0x8 showLoading, 0x10 full refresh. It starts as all ones, and the constructor narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Private views used only by executeBindings: mboundView4 shows the count, and mboundView5
     * takes the drawer click.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ToolbarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, for the LoadingState; each cast must match the view at its
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.smarteist.autoimageslider.SliderView) bindings[8]
            , (android.widget.SearchView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.AppBarLayout.setTag(null);
        this.categoryOneShimmer.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbarContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galbevio.concierge.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback3, because the first pass attaches it under bit
        // 0x10.
        invalidateAll();
    }

    /**
     * Sets the pending bits to exactly 0x10, which every mask below includes, so the next pass
     * recomputes all views and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter; unknown ids return false, and a value of the wrong
     * type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
        }
        else if (BR.cartItems == variableId) {
            setCartItems((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread homeLoadingState and the cart count from the new model.
     */
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0x14 only, so changing this value updates the count view's visibility
     * without rereading the model.
     */
    public void setCartItems(@Nullable java.lang.Integer CartItems) {
        this.mCartItems = CartItems;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cartItems);
        super.requestRebind();
    }

    /**
     * Only slot 0, the LoadingState registered in executeBindings, is handled; other slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelHomeLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and showLoading sets 0x8, both inside mask 0x1b. Returning true lets the
     * base class schedule a rebind, and other property ids are ignored.
     */
    private boolean onChangeMainViewModelHomeLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelHomeLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes arriving mid-pass are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        com.galbevio.concierge.api.models.CartResponse mainViewModelPreferenceCart = null;
        boolean mainViewModelHomeLoadingStateShowLoading = false;
        boolean mainViewModelHomeLoadingStateShowLoadingNot = false;
        com.galbevio.concierge.api.models.CartResponse.Data mainViewModelPreferenceCartData = null;
        boolean cartItemsJavaLangObjectNull = false;
        java.lang.Integer cartItems = mCartItems;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelHomeLoadingState = null;
        java.lang.String mainViewModelPreferenceCartDataCountToString = null;
        java.lang.Integer mainViewModelPreferenceCartDataCount = null;
        com.galbevio.concierge.repository.SharedPreferenceRepository mainViewModelPreference = null;

        // 0x1b covers every bit affecting loading state. With no model or no LoadingState,
        // showLoading stays false and its negation true, so the shimmer is given false and the
        // content true.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.homeLoadingState
                    mainViewModelHomeLoadingState = mainViewModel.getHomeLoadingState();
                }
                // Moves the slot-0 observer to the LoadingState the model now returns, dropping
                // any earlier one.
                updateRegistration(0, mainViewModelHomeLoadingState);


                if (mainViewModelHomeLoadingState != null) {
                    // read mainViewModel.homeLoadingState.showLoading
                    mainViewModelHomeLoadingStateShowLoading = mainViewModelHomeLoadingState.getShowLoading();
                }
                // read !(mainViewModel.homeLoadingState.showLoading)
                mainViewModelHomeLoadingStateShowLoadingNot = !mainViewModelHomeLoadingStateShowLoading;
                // 0x12 fires only on a model change or full refresh. Any null link in the chain
                // leaves the text null, and a count of 5 becomes the text 5.
                if ((dirtyFlags & 0x12L) != 0) {



                        if (mainViewModel != null) {
                            // read mainViewModel.preference
                            mainViewModelPreference = mainViewModel.getPreference();
                        }
                        if (mainViewModelPreference != null) {
                            // read mainViewModel.preference.cart
                            mainViewModelPreferenceCart = mainViewModelPreference.getCart();
                        }
                        if (mainViewModelPreferenceCart != null) {
                            // read mainViewModel.preference.cart.data
                            mainViewModelPreferenceCartData = mainViewModelPreferenceCart.getData();
                        }
                        if (mainViewModelPreferenceCartData != null) {
                            // read mainViewModel.preference.cart.data.count
                            mainViewModelPreferenceCartDataCount = mainViewModelPreferenceCartData.getCount();
                        }


                        if (mainViewModelPreferenceCartDataCount != null) {
                            // read mainViewModel.preference.cart.data.count.toString()
                            mainViewModelPreferenceCartDataCountToString = mainViewModelPreferenceCartDataCount.toString();
                        }
                }
        }
        // Tests only whether cartItems is null: setCartItems(0) still gives true, and
        // setCartItems(null) gives false.
        if ((dirtyFlags & 0x14L) != 0) {



                if (cartItems != null) {
                    // read cartItems != null
                    cartItemsJavaLangObjectNull = true;
                }
        }
        // The shimmer gets showLoading and the content gets its negation, so within one pass the
        // two views always receive opposite flags.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.categoryOneShimmer, mainViewModelHomeLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.invisibleGone(this.toolbarContent, mainViewModelHomeLoadingStateShowLoadingNot);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mainViewModelPreferenceCartDataCountToString);
        }
        // The count view's text and its visibility come from different inputs, the model's
        // preference and cartItems, and are updated under separate bits.
        if ((dirtyFlags & 0x14L) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.mboundView4, cartItemsJavaLangObjectNull);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;
        // mainViewModel
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;



        // sourceId is ignored because mCallback3 is the only callback; the model is read once at
        // click time, and a null model makes the click do nothing.
        mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
        if (mainViewModelJavaLangObjectNull) {



            mainViewModel.toggleDrawerClick();
        }
    }
}
