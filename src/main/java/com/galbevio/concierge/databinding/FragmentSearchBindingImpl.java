/*
 * Mirrors a MainViewModel onto the search layout. mainViewModel.homeLoadingState is observed, and
 * its showLoading value drives two shimmer views, while the view model itself goes to the included
 * cart toolbar binding. Changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits, updates just the views they cover, and finishes by running
 * the toolbar child's bindings.
 */
package com.galbevio.concierge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

/**
 * Search screen: both shimmers show while mainViewModel.homeLoadingState loads.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    /**
     * Seven binding slots in all; the toolbar_cart include at the root becomes slot 3, inflated
     * from R.layout.toolbar_cart.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cart"},
            new int[] {3},
            new int[] {R.layout.toolbar_cart});
        // The search field, empty text and product list are found by id at slots 4, 5 and 6; slots
        // 1 and 2 are the two shimmers, located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.emptySearch_TV, 5);
        sViewsWithIds.put(R.id.products_RV, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects; the argument order follows that
     * constructor, not the slot order.
     */
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.SearchView) bindings[4]
            , (com.galbevio.concierge.databinding.ToolbarCartBinding) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both shimmers carry bindings, so like the root their tags are reset once mapped.
        this.oneShimmer.setTag(null);
        this.twoShimmer.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flags to 0x10 sends the next pass through every branch, since 0x10 is in both
     * 0x1e and 0x14. The child toolbar is invalidated so it also rebinds in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while a local bit is set or while the cart toolbar child still has bindings to run.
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
     * Takes just BR.mainViewModel; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass read homeLoadingState from the new view model and pass the view
     * model to the toolbar; a null view model leaves showLoading false.
     */
    @Override
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    /**
     * Shares the lifecycle owner with the toolbar child so both observe under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by registration index. 0 casts the object to ToolbarCartBinding and 1 to
     * LoadingState; an unknown index returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.galbevio.concierge.databinding.ToolbarCartBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModelHomeLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts just to BR._all. The resulting 0x1 bit is outside 0x1e and 0x14, so the next pass
     * only runs the toolbar's bindings.
     */
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarCartBinding Toolbar, int fieldId) {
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
     * BR._all sets 0x2 and BR.showLoading sets 0x8, both inside 0x1e; other properties of the
     * state return false.
     */
    private boolean onChangeMainViewModelHomeLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelHomeLoadingState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.showLoading: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: after setMainViewModel the flags are 0x4. 0x4 & 0x1e is non-zero, so
     * homeLoadingState and its showLoading are read and both shimmers get the value. 0x4 & 0x14 is
     * also non-zero, so the toolbar gets the view model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a concurrent setter cannot change the reference partway through the pass.
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelHomeLoadingState = null;
        boolean mainViewModelHomeLoadingStateShowLoading = false;

        if ((dirtyFlags & 0x1eL) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.homeLoadingState
                    mainViewModelHomeLoadingState = mainViewModel.getHomeLoadingState();
                }
                // Points observation slot 1 at the current state, or clears it when there is none,
                // so later showLoading changes reach onChangeMainViewModelHomeLoadingState.
                updateRegistration(1, mainViewModelHomeLoadingState);

                if (mainViewModelHomeLoadingState != null) {
                    // read mainViewModel.homeLoadingState.showLoading
                    mainViewModelHomeLoadingStateShowLoading = mainViewModelHomeLoadingState.getShowLoading();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.oneShimmer, mainViewModelHomeLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.twoShimmer, mainViewModelHomeLoadingStateShowLoading);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setMainViewModel(mainViewModel);
        }
        // The toolbar child binds last, after any new view model has been set on it.
        executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): mainViewModel.homeLoadingState
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): mainViewModel.homeLoadingState.showLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
