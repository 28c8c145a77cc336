/*
 * Binds the product details screen's views to a Product and a MainViewModel: it sets the product
 * title and shows or hides many views from two loading states. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits
 * and reruns only the blocks whose masks overlap them. The two LoadingState objects are registered
 * under local field ids 1 and 2, so their showLoading changes come back through onFieldChange. The
 * included toolbar binding receives the view model and lifecycle owner, and is invalidated and
 * executed together with this binding.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbevio.concierge.BR;

@SuppressWarnings("ALL")
public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding {

    /**
     * One include is recorded: the view in binding slot 0 contains the toolbar_cart layout, whose
     * binding lands in slot 20 of the 28-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 through 27; mapBindings fills these slots by looking the views up
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cart"},
            new int[] {20},
            new int[] {com.galbevio.concierge.R.layout.toolbar_cart});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbevio.concierge.R.id.fullScreenImage_TV, 21);
        sViewsWithIds.put(com.galbevio.concierge.R.id.closeFullScreen_TV, 22);
        sViewsWithIds.put(com.galbevio.concierge.R.id.imageSlider, 23);
        sViewsWithIds.put(com.galbevio.concierge.R.id.tage_RV, 24);
        sViewsWithIds.put(com.galbevio.concierge.R.id.lessThanThree_TV, 25);
        sViewsWithIds.put(com.galbevio.concierge.R.id.notes_et, 26);
        sViewsWithIds.put(com.galbevio.concierge.R.id.productAmount_LL, 27);
    }
    /**
     * Root CoordinatorLayout taken from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * ProgressBar from slot 17; it receives the raw add-to-cart showLoading flag, always the
     * opposite of what the add-to-cart button gets.
     */
    @Nullable
    private final android.widget.ProgressBar mboundView17;
    /**
     * LinearLayout from slot 2, toggled together with the other product-details content views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the inflated root once and returns the slot array that the private
     * constructor unpacks. The count 28 must be the highest slot index used (27) plus one.
     */
    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable field ids that onFieldChange dispatches on (0
        // toolbar, 1 and 2 loading states). Each bindings[n] cast must match the view type at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.galbevio.concierge.databinding.ToolbarCartBinding) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (com.smarteist.autoimageslider.SliderView) bindings[3]
            , (com.smarteist.autoimageslider.SliderView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings relied on to locate bound views, leaving each view's
        // tag empty once its reference is stored.
        this.addToCartBTN.setTag(null);
        this.addToCartRl.setTag(null);
        this.addToFavoritesIV.setTag(null);
        // Registers the included toolbar binding as contained by this one, so it is tied to this
        // binding.
        setContainedBinding(this.cartToolbar);
        this.descriptionTV.setTag(null);
        this.headerImageTV.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.minusIV.setTag(null);
        this.notesLayout.setTag(null);
        this.oneShimmer.setTag(null);
        this.originalPriceTV.setTag(null);
        this.plusIV.setTag(null);
        this.productAmountTV.setTag(null);
        this.productName.setTag(null);
        this.productOptionsRv.setTag(null);
        this.shareIV.setTag(null);
        this.similarProductsRV.setTag(null);
        this.similarProductsTV.setTag(null);
        this.view.setTag(null);
        // Stores this binding on the root view so that looking up the binding of the root returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x80 and schedules the first pass, so
        // every block in executeBindings runs once.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which is part of every mask executeBindings tests (0x88, 0xf6, 0xb2,
     * 0xd4, 0x90), so the next pass rebinds everything. The toolbar is invalidated separately
     * because it keeps its own flags. The lock is the same one used by the setters, the callbacks
     * and executeBindings, so flag updates from different threads are not lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        cartToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the included toolbar still has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cartToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. Returns false for ids this layout does
     * not declare, so the caller can tell the value was ignored. A value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.galbevio.concierge.api.models.Product) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the product, marks bit 0x8, notifies observers and schedules a rebind. Example: if
     * only 0x8 is dirty, just the 0x88 block runs and productName text is reset. The loading-state
     * blocks are skipped because 0x8 & 0xb2 and 0x8 & 0xd4 are both zero.
     */
    public void setProduct(@Nullable com.galbevio.concierge.api.models.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of masks 0xb2, 0xd4 and 0x90. A new view model therefore rereads and
     * re-registers both loading states and is passed to the toolbar, while the product title is
     * left untouched.
     */
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included toolbar observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cartToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id must match the indices used with updateRegistration in executeBindings (1
     * and 2) and the toolbar's id 0. Returning true tells the base class a rebind is needed; false
     * means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartToolbar((com.galbevio.concierge.databinding.ToolbarCartBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModelProductDetailsLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
            case 2 :
                return onChangeMainViewModelAddToCartLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. No mask in executeBindings contains 0x1,
     * so the resulting pass runs no local block and only executes the toolbar's own bindings.
     */
    private boolean onChangeCartToolbar(com.galbevio.concierge.databinding.ToolbarCartBinding CartToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * BR._all marks 0x2 and showLoading marks 0x20. Both bits are in mask 0xb2, so either one
     * reruns the product-details visibility block. Other property ids return false and trigger no
     * rebind.
     */
    private boolean onChangeMainViewModelProductDetailsLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelProductDetailsLoadingState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.showLoading: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the add-to-cart state: 0x4 and 0x40 both fall in mask 0xd4, which drives
     * the add-to-cart button and its progress bar.
     */
    private boolean onChangeMainViewModelAddToCartLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelAddToCartLoadingState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.showLoading: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. Changes that arrive during this
        // pass set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the whole pass works with one consistent product
        // and view model.
        com.galbevio.concierge.api.models.Product product = mProduct;
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String productTitle = null;
        boolean productDetailsLoadingStateBoolean = false;
        boolean productDetailsLoadingStateBooleanNot = false;
        boolean addToCartLoadingStateBooleanNot = false;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelProductDetailsLoadingState = null;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelAddToCartLoadingState = null;
        boolean addToCartLoadingStateBoolean = false;

        // 0x88 = product (0x8) or full invalidation (0x80). A null product leaves productTitle
        // null, and that null is then set as the text.
        if ((dirtyFlags & 0x88L) != 0) {



                if (product != null) {
                    // read product.title
                    productTitle = product.getTitle();
                }
        }
        // 0xf6 is the union of 0xb2 and 0xd4, i.e. every bit except 0x1 and 0x8. It serves as an
        // outer test before the two finer checks.
        if ((dirtyFlags & 0xf6L) != 0) {


            if ((dirtyFlags & 0xb2L) != 0) {


                                if (mainViewModel != null) {
                                    // read mainViewModel.productDetailsLoadingState
                                    mainViewModelProductDetailsLoadingState = mainViewModel.getProductDetailsLoadingState();
                                }
                // Registration runs even when the state is null, so a previously observed
                // LoadingState is replaced when the model or its state changes. Later showLoading
                // changes arrive at onFieldChange with id 1.
                updateRegistration(1, mainViewModelProductDetailsLoadingState);


                                // With a null model or state the flag stays false, so its negation
                                // is true: the content views get true and the shimmer gets false.
                                if (mainViewModelProductDetailsLoadingState != null) {
                                    // read mainViewModel.productDetailsLoadingState.showLoading
                                    productDetailsLoadingStateBoolean = mainViewModelProductDetailsLoadingState.getShowLoading();
                                }


                                // read !mainViewModel.productDetailsLoadingState.showLoading
                                productDetailsLoadingStateBooleanNot = !productDetailsLoadingStateBoolean;
            }
            if ((dirtyFlags & 0xd4L) != 0) {


                                if (mainViewModel != null) {
                                    // read mainViewModel.addToCartLoadingState
                                    mainViewModelAddToCartLoadingState = mainViewModel.getAddToCartLoadingState();
                                }
                // Same as above under local id 2, so add-to-cart showLoading changes reach
                // onChangeMainViewModelAddToCartLoadingState.
                updateRegistration(2, mainViewModelAddToCartLoadingState);


                                if (mainViewModelAddToCartLoadingState != null) {
                                    // read mainViewModel.addToCartLoadingState.showLoading
                                    addToCartLoadingStateBoolean = mainViewModelAddToCartLoadingState.getShowLoading();
                                }


                                // read !mainViewModel.addToCartLoadingState.showLoading
                                addToCartLoadingStateBooleanNot = !addToCartLoadingStateBoolean;
            }
        }
        // 0xd4 = 0x80 | 0x40 | 0x10 | 0x4. The button gets the negated flag and mboundView17 the
        // raw one, so they always receive opposite values. Example: showLoading true passes false
        // for the button and true for the progress bar.
        if ((dirtyFlags & 0xd4L) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.addToCartBTN, addToCartLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.mboundView17, addToCartLoadingStateBoolean);
        }
        // 0xb2 = 0x80 | 0x20 | 0x10 | 0x2. Every content view receives the negated product-details
        // flag; oneShimmer alone receives the raw flag.
        if ((dirtyFlags & 0xb2L) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.addToCartRl, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.addToFavoritesIV, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.descriptionTV, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.headerImageTV, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.mboundView2, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.minusIV, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.notesLayout, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.oneShimmer, productDetailsLoadingStateBoolean);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.originalPriceTV, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.plusIV, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.productAmountTV, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.productName, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.productOptionsRv, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.shareIV, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.similarProductsRV, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.similarProductsTV, productDetailsLoadingStateBooleanNot);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.view, productDetailsLoadingStateBooleanNot);
        }
        // 0x90 = full invalidation or a new view model, the only two cases in which the toolbar's
        // model can change.
        if ((dirtyFlags & 0x90L) != 0) {

            this.cartToolbar.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productTitle);
        }
        // Runs the included toolbar's pending bindings in the same pass, after it has been handed
        // the current view model.
        executeBindingsOn(cartToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: cartToolbar
        0x2L: mainViewModel.productDetailsLoadingState
        0x4L: mainViewModel.addToCartLoadingState
        0x8L: product
        0x10L: mainViewModel
        0x20L: mainViewModel.productDetailsLoadingState.showLoading
        0x40L: mainViewModel.addToCartLoadingState.showLoading
        0x80L: all bindings invalidated
    */
}
