/*
 * Concrete more binding. The constructor maps seven slots, with the root at 0, the included cart
 * toolbar at 1 and five views found by id at 2 to 6. It then registers the toolbar as a contained
 * binding and schedules a full pass. setMainViewModel raises bit 0x2. executeBindings passes the
 * model to the toolbar when bit 0x2 or the full-rebind bit 0x4 is set, and then runs the toolbar's
 * own pending bindings. A change reported by the toolbar raises bit 0x1, which leads only to that
 * nested pass.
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
 * Binds the more screen. Only the toolbar receives a value; the other views are exposed for the
 * fragment.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The private constructor reads them by these numbers, not in parameter
        // order: slot 4, the language button, is its first view argument.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cart"},
            new int[] {1},
            new int[] {R.layout.toolbar_cart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactUs_TV, 2);
        sViewsWithIds.put(R.id.currentLanguage_TV, 3);
        sViewsWithIds.put(R.id.changeLanguage_BTN, 4);
        sViewsWithIds.put(R.id.page_RV, 5);
        sViewsWithIds.put(R.id.developedByGalbevio_TV, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array at these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, and onFieldChange treats it as the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.galbevio.concierge.databinding.ToolbarCartBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Narrows the all-ones starting flags to the full-rebind bit and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because 0x4 by itself meets the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included toolbar counts as pending work for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id changes nothing and returns false.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized(this) {
            // The bit is raised under the lock before requestRebind so that the next pass sees it
            // and cannot race with the clearing in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar observes lifecycle-aware data with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.galbevio.concierge.databinding.ToolbarCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarCartBinding Toolbar, int fieldId) {
        // Only a whole-object toolbar change sets bit 0x1. Any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives during the pass
            // raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        // 0x6 = 0x2 | 0x4: a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            // The toolbar receives the model even when it is null. Example: flags 0x2 give 0x2 &
            // 0x6 = 0x2, so this runs, while flags 0x1 give zero and it is skipped.
            this.toolbar.setMainViewModel(mainViewModel);
        }
        // Runs the toolbar's pending bindings within this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
