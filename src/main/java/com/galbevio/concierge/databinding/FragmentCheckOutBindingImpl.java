/*
 * Binds the checkout screen's views to a cart and a main view model. Setters and observer
 * callbacks record what changed as bits in a dirty mask, and executeBindings later reads that mask
 * to refresh only the affected views. The cart drives the formatted total-to-pay text. Four
 * LoadingState objects from the view model (delivery fees, order creation, coupon, cart fetch)
 * each swap a progress indicator with the control it stands in for. The included toolbar gets the
 * same view model, lifecycle owner and invalidation, and is rebound within the same pass.
 */
package com.galbevio.concierge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;
import com.galbevio.concierge.api.models.CartResponse;
import com.galbevio.concierge.ui.utils.BindingAdapter;
import com.galbevio.concierge.ui.utils.LoadingState;
import com.galbevio.concierge.viewmodels.MainViewModel;

public class FragmentCheckOutBindingImpl extends FragmentCheckOutBinding  {

    /**
     * Describes the single included layout: the toolbar at root index 0, held in binding slot 11
     * and inflated from R.layout.toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 12 to 32 for views that have an ID but no bound value; slots 0 to 10
     * hold the views with expressions, found by their tags, and 11 is the toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 slots in all: the root, ten bound views, the toolbar and the 21 ID-only views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderDetails_TV, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.addressTitle_TV, 14);
        sViewsWithIds.put(R.id.changeAddress_TV, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.note_layout, 17);
        sViewsWithIds.put(R.id.note_et, 18);
        sViewsWithIds.put(R.id.view3, 19);
        sViewsWithIds.put(R.id.coupon_layout, 20);
        sViewsWithIds.put(R.id.coupon_et, 21);
        sViewsWithIds.put(R.id.discount_TV, 22);
        sViewsWithIds.put(R.id.discountAmount_TV, 23);
        sViewsWithIds.put(R.id.delivery_TV, 24);
        sViewsWithIds.put(R.id.deliveryAmount_TV, 25);
        sViewsWithIds.put(R.id.view4, 26);
        sViewsWithIds.put(R.id.totalToPay_TV, 27);
        sViewsWithIds.put(R.id.view5, 28);
        sViewsWithIds.put(R.id.paymentMethod_TV, 29);
        sViewsWithIds.put(R.id.payment_RG, 30);
        sViewsWithIds.put(R.id.knet_RB, 31);
        sViewsWithIds.put(R.id.cash_RB, 32);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Layout at slot 2; the constructor clears its tag, and executeBindings binds no value to it.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Progress bar shown while an order is being created, paired with placeOrderBtn.
     */
    @NonNull
    private final ProgressBar mboundView10;
    /**
     * Progress bar for the delivery-fees request, paired with addressTV.
     */
    @NonNull
    private final ProgressBar mboundView4;
    /**
     * Progress bar for the coupon request, paired with addCouponBTN.
     */
    @NonNull
    private final ProgressBar mboundView6;

    /**
     * mapBindings walks the inflated tree once, filling a 33-slot array by tag, include and ID,
     * and hands it to the private constructor.
     */
    public FragmentCheckOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentCheckOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observed fields, matching ids 0 to 4 in onFieldChange; each
        // cast takes a view from the slot its ID or tag was mapped to.
        super(bindingComponent, root, 5
            , (AppCompatButton) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (RadioButton) bindings[32]
            , (ShimmerFrameLayout) bindings[1]
            , (AppCompatButton) bindings[15]
            , (RecyclerView) bindings[3]
            , (TextInputEditText) bindings[21]
            , (TextInputLayout) bindings[20]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (RadioButton) bindings[31]
            , (TextInputEditText) bindings[18]
            , (TextInputLayout) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[29]
            , (RadioGroup) bindings[30]
            , (AppCompatButton) bindings[9]
            , (ToolbarBinding) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[27]
            , (View) bindings[13]
            , (View) bindings[16]
            , (View) bindings[19]
            , (View) bindings[26]
            , (View) bindings[28]
            );
        // Each bound view carried a placeholder tag so mapBindings could locate it; once its slot
        // is read that tag is cleared.
        this.addCouponBTN.setTag(null);
        this.addressTV.setTag(null);
        this.categoryTwoShimmer.setTag(null);
        this.checkOutItemsRV.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.placeOrderBtn.setTag(null);
        // Registers the toolbar as a child binding so it is tracked together with this one.
        setContainedBinding(this.toolbar);
        this.totalToPayAmountTV.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Replaces the all-ones initial mask with the single invalidate bit and schedules the
        // first full bind.
        invalidateAll();
    }

    /**
     * Sets only 0x800, which every mask in executeBindings includes, so the next pass recomputes
     * the total text, all four loading states and the toolbar's view model. The toolbar is
     * invalidated separately because it keeps its own mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the toolbar still has dirty bits, so a pending-bindings check covers
     * both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter; any id other than cart or mainViewModel
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cart == variableId) {
            setCart((CartResponse) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is tested only by the 0x820 mask, so a cart change rebinds just the total text and
     * leaves every loading view alone.
     */
    @Override
    public void setCart(@Nullable CartResponse Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in each loading-state mask and the toolbar mask. A new view model therefore
     * re-reads all four LoadingState objects, moves their listeners and is passed on to the
     * toolbar.
     */
    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included toolbar observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration (0 delivery fees, 1 create order, 2
     * coupon, 3 get cart) or 4 for the toolbar. A true result means the change needs a rebind;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelAddDeliveryCompaniesFeesLoadingState((LoadingState) object, fieldId);
            case 1 :
                return onChangeMainViewModelCreateOrderLoadingState((LoadingState) object, fieldId);
            case 2 :
                return onChangeMainViewModelAddCouponLoadingState((LoadingState) object, fieldId);
            case 3 :
                return onChangeMainViewModelGetCartLoadingState((LoadingState) object, fieldId);
            case 4 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each LoadingState handler sets one bit for a whole-object change (BR._all) and another for a
     * showLoading change. Here these are 0x1 and 0x80, both inside the 0x8c1 mask; any other
     * property returns false and causes no rebind.
     */
    private boolean onChangeMainViewModelAddDeliveryCompaniesFeesLoadingState(LoadingState MainViewModelAddDeliveryCompaniesFeesLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x100, both covered by the 0x942 mask for the place-order button and its
     * progress bar.
     */
    private boolean onChangeMainViewModelCreateOrderLoadingState(LoadingState MainViewModelCreateOrderLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x200, both covered by the 0xa44 mask for the coupon button and its progress
     * bar.
     */
    private boolean onChangeMainViewModelAddCouponLoadingState(LoadingState MainViewModelAddCouponLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8 and 0x400, both covered by the 0xc48 mask for the shimmer and the items list.
     */
    private boolean onChangeMainViewModelGetCartLoadingState(LoadingState MainViewModelGetCartLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in none of the masks in executeBindings; the toolbar's own rebind runs through
     * executeBindingsOn at the end of that pass.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so bits set during the pass go to the next
     * one instead of being lost. Work is split by mask: 0x820 for the total, 0xfcf for any loading
     * input, and one mask per request, each including 0x40 (new view model) and 0x800
     * (invalidateAll). For example, a coupon showLoading change sets 0x200, so only the 0xa44
     * blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidStringCurrencyValueTotal = null;
        CartResponse cart = mCart;
        boolean mainViewModelAddDeliveryCompaniesFeesLoadingStateShowLoading = false;
        boolean mainViewModelAddDeliveryCompaniesFeesLoadingStateNotShowLoading = false;
        boolean mainViewModelCreateOrderLoadingStateShowLoading = false;
        boolean mainViewModelCreateOrderLoadingStateNotShowLoading = false;
        boolean mainViewModelAddCouponLoadingStateShowLoading = false;
        boolean mainViewModelAddCouponLoadingStateNotShowLoading = false;
        boolean mainViewModelGetCartLoadingStateShowLoading = false;
        boolean mainViewModelGetCartLoadingStateNotShowLoading = false;
        CartResponse.Data cartData = null;
        String total = null;
        LoadingState mainViewModelAddDeliveryCompaniesFeesLoadingState = null;
        LoadingState mainViewModelCreateOrderLoadingState = null;
        LoadingState mainViewModelAddCouponLoadingState = null;
        LoadingState mainViewModelGetCartLoadingState = null;
        MainViewModel mainViewModel = mMainViewModel;

        // A null cart or null data leaves total null, and that null is still passed to
        // String.format and the result shown.
        if ((dirtyFlags & 0x820L) != 0) {

                if (cart != null) {
                    // read cart.data
                    cartData = cart.getData();
                }

                if (cartData != null) {
                    // read cart.data.total
                    total = cartData.getTotal();
                }

                // read String.format(@string/kuwait_currency_with_value, cart.data.total)
                androidStringCurrencyValueTotal = String.format(totalToPayAmountTV.getResources().getString(R.string.kuwait_currency_with_value), total);
        }
        // Outer guard: skips all four view-model lookups when only the cart or toolbar bits are
        // set.
        if ((dirtyFlags & 0xfcfL) != 0) {

            if ((dirtyFlags & 0x8c1L) != 0) {

                        // With no view model the state stays null, so showLoading reads false and
                        // its negation true.
                        if (mainViewModel != null) {
                            // read mainViewModel.getAddDeliveryCompaniesFeesLoadingState()
                            mainViewModelAddDeliveryCompaniesFeesLoadingState = mainViewModel.getAddDeliveryCompaniesFeesLoadingState();
                        }
                        // Points the listener at local id 0 to the current state object, dropping
                        // any earlier one; a null state leaves no listener.
                        updateRegistration(0, mainViewModelAddDeliveryCompaniesFeesLoadingState);

                        if (mainViewModelAddDeliveryCompaniesFeesLoadingState != null) {
                            // read mainViewModel.getAddDeliveryCompaniesFeesLoadingState().getShowLoading()
                            mainViewModelAddDeliveryCompaniesFeesLoadingStateShowLoading = mainViewModelAddDeliveryCompaniesFeesLoadingState.getShowLoading();
                        }

                // The negated flag drives the control that the progress bar replaces.
                mainViewModelAddDeliveryCompaniesFeesLoadingStateNotShowLoading = !mainViewModelAddDeliveryCompaniesFeesLoadingStateShowLoading;
            }if ((dirtyFlags & 0x942L) != 0) {

                        if (mainViewModel != null) {
                            // read mainViewModel.getCreateOrderLoadingState()
                            mainViewModelCreateOrderLoadingState = mainViewModel.getCreateOrderLoadingState();
                        }
                        // Local id 1, matching case 1 in onFieldChange.
                        updateRegistration(1, mainViewModelCreateOrderLoadingState);

                        if (mainViewModelCreateOrderLoadingState != null) {
                            // read mainViewModel.getCreateOrderLoadingState().getShowLoading()
                            mainViewModelCreateOrderLoadingStateShowLoading = mainViewModelCreateOrderLoadingState.getShowLoading();
                        }

                mainViewModelCreateOrderLoadingStateNotShowLoading = !mainViewModelCreateOrderLoadingStateShowLoading;
            }if ((dirtyFlags & 0xa44L) != 0) {

                        if (mainViewModel != null) {
                            // read mainViewModel.getAddCouponLoadingState()
                            mainViewModelAddCouponLoadingState = mainViewModel.getAddCouponLoadingState();
                        }
                        // Local id 2, matching case 2 in onFieldChange.
                        updateRegistration(2, mainViewModelAddCouponLoadingState);

                        if (mainViewModelAddCouponLoadingState != null) {
                            // read mainViewModel.getAddCouponLoadingState().getShowLoading()
                            mainViewModelAddCouponLoadingStateShowLoading = mainViewModelAddCouponLoadingState.getShowLoading();
                        }

                mainViewModelAddCouponLoadingStateNotShowLoading = !mainViewModelAddCouponLoadingStateShowLoading;
            }if ((dirtyFlags & 0xc48L) != 0) {

                        if (mainViewModel != null) {
                            // read mainViewModel.getGetCartLoadingState()
                            mainViewModelGetCartLoadingState = mainViewModel.getGetCartLoadingState();
                        }
                        // Local id 3, matching case 3 in onFieldChange.
                        updateRegistration(3, mainViewModelGetCartLoadingState);

                        if (mainViewModelGetCartLoadingState != null) {
                            // read mainViewModel.getGetCartLoadingState().getShowLoading()
                            mainViewModelGetCartLoadingStateShowLoading = mainViewModelGetCartLoadingState.getShowLoading();
                        }

                mainViewModelGetCartLoadingStateNotShowLoading = !mainViewModelGetCartLoadingStateShowLoading;
            }
        }
        // Each apply block tests the same mask as its compute block, so it only ever applies
        // values computed in this pass, never the false defaults.
        if ((dirtyFlags & 0xa44L) != 0) {

            // The button gets the negated flag and the progress bar the plain one, so the two swap
            // while a coupon request loads.
            BindingAdapter.invisibleGone(this.addCouponBTN, mainViewModelAddCouponLoadingStateNotShowLoading);
            BindingAdapter.showHide(this.mboundView6, mainViewModelAddCouponLoadingStateShowLoading);
        }
        if ((dirtyFlags & 0x8c1L) != 0) {

            // Same swap for the delivery-fees request: the address text yields to its progress
            // bar.
            BindingAdapter.invisibleGone(this.addressTV, mainViewModelAddDeliveryCompaniesFeesLoadingStateNotShowLoading);
            BindingAdapter.showHide(this.mboundView4, mainViewModelAddDeliveryCompaniesFeesLoadingStateShowLoading);
        }
        if ((dirtyFlags & 0xc48L) != 0) {

            // During the cart fetch the shimmer gets the showLoading value and the items list its
            // negation.
            BindingAdapter.showHide(this.categoryTwoShimmer, mainViewModelGetCartLoadingStateShowLoading);
            BindingAdapter.invisibleGone(this.checkOutItemsRV, mainViewModelGetCartLoadingStateNotShowLoading);
        }
        if ((dirtyFlags & 0x942L) != 0) {

            BindingAdapter.showHide(this.mboundView10, mainViewModelCreateOrderLoadingStateShowLoading);
            // Unlike the other controls, placeOrderBtn goes through showHide with the negated
            // flag.
            BindingAdapter.showHide(this.placeOrderBtn, mainViewModelCreateOrderLoadingStateNotShowLoading);
        }
        // Runs only on a new view model or invalidateAll, handing that view model to the toolbar.
        if ((dirtyFlags & 0x840L) != 0) {

            this.toolbar.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.totalToPayAmountTV, androidStringCurrencyValueTotal);
        }
        // Flushes the toolbar's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
