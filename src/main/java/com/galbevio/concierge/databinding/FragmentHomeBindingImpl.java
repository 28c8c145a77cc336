/*
 * Concrete home binding. The constructor maps the inflated tree into three slots: the root at 0,
 * the included toolbar at 1 and the categories list at 2. It then wires the toolbar as a contained
 * binding and marks everything dirty. Setting mainViewModel raises bit 0x2 and requests a rebind.
 * executeBindings clears the flags under the lock and passes the model to the toolbar when bit 0x2
 * or the full-rebind bit 0x4 is set. A change reported by the toolbar raises bit 0x1, which only
 * leads to the toolbar's own pending bindings running.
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
 * Home screen: forwards mainViewModel to the included home toolbar, which shows the loading state.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. Index 0 is the root, 1 is the included toolbar_home layout and 2 is the
        // categories list, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_home"},
            new int[] {1},
            new int[] {R.layout.toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categories_RV, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array at the slot numbers given in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, and onFieldChange treats it as the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galbevio.concierge.databinding.ToolbarHomeBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.homeToolbar);
        setRootTag(root);
        // This replaces the all-ones starting value with the full-rebind bit alone and queues the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x4 by itself meets the 0x6 test in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so all of its bindings rerun, not only the
        // model handoff.
        homeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding too.
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the state untouched and returns false, which tells the
        // caller that this layout does not declare the variable.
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
            // The bit is raised before requestRebind so that the next pass sees it. The lock stops
            // executeBindings from clearing the flags at the same moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar observes lifecycle-aware data with the same owner.
        homeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeToolbar((com.galbevio.concierge.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeToolbar(com.galbevio.concierge.databinding.ToolbarHomeBinding HomeToolbar, int fieldId) {
        switch (fieldId) {
            // Only a change of the whole toolbar object sets bit 0x1. Any other field id returns
            // false and marks nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives while views
            // update raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        // Example: after setMainViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // toolbar gets the model. A toolbar-only change gives 0x1 & 0x6 = 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.homeToolbar.setMainViewModel(mainViewModel);
        }
        // Runs the toolbar's pending bindings now, within this same pass.
        executeBindingsOn(homeToolbar);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeToolbar
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
