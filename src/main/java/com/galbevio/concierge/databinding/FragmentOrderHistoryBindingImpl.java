/*
 * Binds the order-history screen to a MainViewModel. While the view model's orders loading state
 * reports showLoading, the shimmer placeholder is shown and the orders RecyclerView is hidden;
 * otherwise the reverse. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views they cover. The included toolbar binding gets the same view model and lifecycle owner, and
 * it is rebound at the end of each pass.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: the root is slot 0 and the toolbar include goes in slot 4.
        // mapBindings therefore binds R.layout.toolbar into the slot that the private constructor
        // casts to ToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{4},
                new int[]{R.layout.toolbar});
        // No views are looked up by id alone, so every array entry comes from a tagged view or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns the five-entry array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Field 0 observes the orders LoadingState and field 1 the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.galbevio.concierge.databinding.ToolbarBinding) bindings[4]
        );
        // Clears the lookup tag on each view once it has been resolved into a field.
        this.categoryOneShimmer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ordersHistoryRV.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves only flag 0x10 set, so the first executeBindings applies visibility and pushes
        // the view model to the toolbar.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in both executeBindings masks, 0x1d and 0x14, so assigning it alone makes
            // every branch run on the next pass.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts here too, because executeBindings ends by rebinding the
        // toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only mainViewModel is accepted; any other id leaves state unchanged and returns
            // false.
            if (BR.mainViewModel == variableId) {
                setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model rereads the loading state and is also
            // pushed to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration: 0 is the loading state registered in executeBindings, and
        // 1 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelOrdersLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
            case 1 :
                return onChangeToolbar((com.galbevio.concierge.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelOrdersLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelOrdersLoadingState, int fieldId) {
        // A whole-object change sets 0x1 and a showLoading change sets 0x8. Both bits are inside
        // 0x1d, so either one re-applies visibility; other field ids are ignored.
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
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in neither mask, so this only marks the binding dirty. The toolbar's
                    // own views are refreshed by executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelOrdersLoadingState = null;
        boolean showLoading = false;
        boolean notMainViewModelOrdersLoadingStateShowLoading = false;

        // 0x1d = 0x1|0x4|0x8|0x10: a new loading state object, a new view model, a showLoading
        // change, or a full invalidation.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.ordersLoadingState
                    mainViewModelOrdersLoadingState = mainViewModel.getOrdersLoadingState();
                }
                // Moves the field-0 observation to the current loading state object, or to none
                // when it is null, so later showLoading changes reach
                // onChangeMainViewModelOrdersLoadingState.
                updateRegistration(0, mainViewModelOrdersLoadingState);

                // With a null view model or a null loading state, showLoading stays false: the
                // shimmer is hidden and the list is shown.
                if (mainViewModelOrdersLoadingState != null) {
                    // read mainViewModel.ordersLoadingState.showLoading
                    showLoading = mainViewModelOrdersLoadingState.getShowLoading();
                }

                // read !mainViewModel.ordersLoadingState.showLoading
                notMainViewModelOrdersLoadingStateShowLoading = !showLoading;
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The two views always receive opposite flags. For example, showLoading true passes
            // true to the shimmer and false to the RecyclerView.
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.categoryOneShimmer, showLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.ordersHistoryRV, notMainViewModelOrdersLoadingStateShowLoading);
        }
        // 0x14 = 0x4|0x10: the toolbar gets the view model only when it is replaced or everything
        // is invalidated, never on a loading-state change alone.
        if ((dirtyFlags & 0x14L) != 0) {

                toolbar.setMainViewModel(mainViewModel);
        }
        // Runs the toolbar's pending bindings in the same pass, after its view model has been set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.ordersLoadingState
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): mainViewModel.ordersLoadingState.showLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
