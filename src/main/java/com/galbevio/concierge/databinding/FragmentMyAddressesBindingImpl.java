/*
 * Keeps the saved-addresses layout in step with a MainViewModel. The view model is stored and
 * forwarded to the included toolbar binding, and its userAddressesLoadingState is observed so that
 * the progress bar follows showLoading. Setters and observer callbacks never touch views: they OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits and
 * updates just what they cover. The toolbar is a child binding, and this binding drives its
 * invalidation, pending state, lifecycle owner and execution.
 */
package com.galbevio.concierge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

/**
 * Binds the saved-addresses screen: a progress bar follows the user-addresses loading state, and
 * the toolbar receives the view model. The list and empty text are switched by the fragment.
 */
public class FragmentMyAddressesBindingImpl extends FragmentMyAddressesBinding {

    /**
     * Holds the one include: at the root (index 0), the view tagged toolbar becomes binding slot
     * 2, inflated from R.layout.toolbar. The 6 is the total slot count, which mapBindings also
     * uses.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Views without binding expressions are found by id and given slots 3 to 5, which the
        // private constructor casts to the list, the empty text and the add button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addresses_RV, 3);
        sViewsWithIds.put(R.id.emptyAddresses_TV, 4);
        sViewsWithIds.put(R.id.addAddress_btn, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    /**
     * mapBindings walks the inflated tree and fills a 6-entry array whose indices match sIncludes
     * and sViewsWithIds; the private constructor's casts depend on those indices.
     */
    public FragmentMyAddressesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyAddressesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the toolbar and 1 the userAddressesLoadingState.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.galbevio.concierge.databinding.ToolbarBinding) bindings[2]
            );
        // Slots 0 and 1 carry binding expressions and were located through their view tags, which
        // are reset to null once mapped.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as this binding's child before the first invalidateAll, which then
        // invalidates it as well.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x10 and schedules the
        // first bind.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. 0x10 alone makes executeBindings take both its 0x1e
     * and 0x14 branches, so every value is read again, and the toolbar is invalidated so its views
     * are redone in the same pass.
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
     * Reports work while any local dirty bit is set or while the toolbar child has pending
     * bindings of its own.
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
     * Returns false for any id other than BR.mainViewModel, so the caller can tell the variable
     * was not taken.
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
     * Bit 0x4 lies inside both 0x1e and 0x14, so the next pass reads the loading state again and
     * hands the view model to the toolbar. A null view model makes showLoading read as false.
     */
    @Override
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the toolbar child's lifecycle-aware observations use the same owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Casts object to the type of the registration slot. A false return, for an unknown index or
     * an untracked field, means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.galbevio.concierge.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModelUserAddressesLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets 0x1. That bit lies outside both masks in
     * executeBindings, so on its own it leads just to executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-state change sets 0x2 and a showLoading change sets 0x8; any other LoadingState
     * property returns false and leaves the views alone.
     */
    private boolean onChangeMainViewModelUserAddressesLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelUserAddressesLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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

    /**
     * Flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
     * bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mMainViewModel is read once, so the whole pass works on one reference even if the setter
        // runs meanwhile.
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelUserAddressesLoadingState = null;
        boolean mainViewModelUserAddressesLoadingStateShowLoading = false;

        // 0x1e = 0x2 | 0x4 | 0x8 | 0x10, so every change except a toolbar-only one.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.userAddressesLoadingState
                    mainViewModelUserAddressesLoadingState = mainViewModel.getUserAddressesLoadingState();
                }
                // Moves observation slot 1 onto the current state object and drops the previous
                // one. With no view model or no state, the slot is cleared and showLoading stays
                // false.
                updateRegistration(1, mainViewModelUserAddressesLoadingState);

                if (mainViewModelUserAddressesLoadingState != null) {
                    // read mainViewModel.userAddressesLoadingState.showLoading
                    mainViewModelUserAddressesLoadingStateShowLoading = mainViewModelUserAddressesLoadingState.getShowLoading();
                }
        }
        // Example: a showLoading change leaves the flags at 0x8. 0x8 & 0x1e is 0x8, so the
        // progress bar is updated, but 0x8 & 0x14 is 0, so the toolbar is not given the view model
        // again.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.mboundView1, mainViewModelUserAddressesLoadingStateShowLoading);
        }
        // 0x14 = 0x4 | 0x10: a new view model or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setMainViewModel(mainViewModel);
        }
        // The toolbar's own pending bindings run last, after it may have just received a new view
        // model.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): mainViewModel.userAddressesLoadingState
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): mainViewModel.userAddressesLoadingState.showLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
