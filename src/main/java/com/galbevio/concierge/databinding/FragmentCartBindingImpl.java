/*
 * Binds the cart screen to a MainViewModel and a CartResponse. A cart-loading state toggles the
 * cart list against a shimmer placeholder, the cart's data total is formatted into a currency
 * text, and the view model is passed to the included toolbar. Setters and observer callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits and updates only the views whose inputs changed. The loading state is observed under slot 0
 * via updateRegistration, and the toolbar occupies slot 1.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

public class FragmentCartBindingImpl extends FragmentCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root, 1 the shimmer, 2 a LinearLayout, 3 the cart list, 4 the total
        // text, 5 the included toolbar, and 6 to 8 found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.galbevio.concierge.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyCart_TV, 6);
        sViewsWithIds.put(R.id.checkout_LL, 7);
        sViewsWithIds.put(R.id.checkOut_btn, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array from the root view tree using the slot plan in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 the cart loading state and 1 the toolbar.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.galbevio.concierge.databinding.ToolbarBinding) bindings[5]
            );
        this.cartRV.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.oneShimmer.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Last step, once every view field is set; it replaces the all-ones starting flags with
        // bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask used by executeBindings (0x35, 0x28, 0x24), so it
                // forces a complete rebind.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit is set here or the toolbar has unrun bindings of its own.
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
     * Accepts BR.mainViewModel and BR.cart; any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
        }
        else if (BR.cart == variableId) {
            setCart((com.galbevio.concierge.api.models.CartResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 reaches the loading mask 0x35 and the toolbar mask 0x24, but not the cart-total mask
     * 0x28.
     */
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is only in mask 0x28, so a new cart redraws just the total text and leaves the list
     * and shimmer alone.
     */
    public void setCart(@Nullable com.galbevio.concierge.api.models.CartResponse Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the LoadingState registered in executeBindings and slot 1 the contained toolbar; a
     * true return makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelGetCartLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
            case 1 :
                return onChangeToolbar((com.galbevio.concierge.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and showLoading sets 0x10, both inside mask 0x35; other field ids are
     * ignored.
     */
    private boolean onChangeMainViewModelGetCartLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelGetCartLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Toolbar bit 0x2 appears in no mask here; the toolbar is brought up to date only by
     * executeBindingsOn at the end of a pass.
     */
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean mainViewModelGetCartLoadingStateShowLoading = false;
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        boolean notMainViewModelGetCartLoadingStateShowLoading = false;
        com.galbevio.concierge.api.models.CartResponse cart = mCart;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelGetCartLoadingState = null;
        com.galbevio.concierge.api.models.CartResponse.Data cartData = null;
        java.lang.String cartDataTotal = null;
        java.lang.String cartDataTotalText = null;

        // Clearing under the lock means bits set during this pass schedule another pass instead of
        // being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x35L) != 0) {

                    // A null view model leaves showLoading false, so the list gets true and the
                    // shimmer gets false.
                    if (mainViewModel != null) {
                        // read mainViewModel.getCartLoadingState
                        mainViewModelGetCartLoadingState = mainViewModel.getGetCartLoadingState();
                    }
                    // Moves the slot-0 listener to the current LoadingState, or drops it when
                    // there is none.
                    updateRegistration(0, mainViewModelGetCartLoadingState);


                    if (mainViewModelGetCartLoadingState != null) {
                        // read mainViewModel.getCartLoadingState.showLoading()
                        mainViewModelGetCartLoadingStateShowLoading = mainViewModelGetCartLoadingState.getShowLoading();
                    }


                    // read !mainViewModel.getCartLoadingState.showLoading()
                    notMainViewModelGetCartLoadingStateShowLoading = !mainViewModelGetCartLoadingStateShowLoading;
        }
        if ((dirtyFlags & 0x28L) != 0) {

                    // A null cart or null data leaves cartDataTotal null, and that null is still
                    // passed into String.format below.
                    if (cart != null) {
                        // read cart.data
                        cartData = cart.getData();
                    }
                    if (cartData != null) {
                        // read cart.data.total
                        cartDataTotal = cartData.getTotal();
                    }
        }

        if ((dirtyFlags & 0x35L) != 0) {

            // The list and the shimmer get opposite flags: showLoading true gives the shimmer true
            // and the list false.
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.cartRV, notMainViewModelGetCartLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.oneShimmer, mainViewModelGetCartLoadingStateShowLoading);
        }
        // The format string is looked up through the text view's resources on every pass that
        // touches the cart.
        if ((dirtyFlags & 0x28L) != 0) {

                    // read String.format(@string/kuwait_currency_with_value, cartData.total)
                    cartDataTotalText = java.lang.String.format(mboundView4.getResources().getString(R.string.kuwait_currency_with_value), cartDataTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cartDataTotalText);
        }
        // Mask 0x24: a new view model or a full invalidate pushes the model into the toolbar.
        if ((dirtyFlags & 0x24L) != 0) {

            this.toolbar.setMainViewModel(mainViewModel);
        }
        // Runs the toolbar's own pending bindings after it has received the view model.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
