/*
 * Binds the account screen's layout. It takes the root and five text views from the mapped
 * hierarchy, holds the included cart toolbar binding, and forwards the main view model into that
 * toolbar. Setting the model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings reads and clears those bits under a lock, and pushes the model into the toolbar
 * only when the model bit or the initial bit is set. The toolbar's pending work is checked in
 * hasPendingBindings and run at the end of each pass, and the toolbar gets the same lifecycle
 * owner as this binding.
 */
package com.galbevio.concierge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 7 is the size of the bindings array that mapBindings fills. Slot 0 is the root
        // coordinator layout, slot 1 the included toolbar, and slots 2 to 6 the text views mapped
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives under the view in slot 0, the root, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cart"},
            new int[] {1},
            new int[] {R.layout.toolbar_cart});
        // Each view id maps to the bindings slot it fills. These slot numbers must match the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myAddresses_TV, 2);
        sViewsWithIds.put(R.id.myOrders_TV, 3);
        sViewsWithIds.put(R.id.favorites_TV, 4);
        sViewsWithIds.put(R.id.profile_TV, 5);
        sViewsWithIds.put(R.id.changePassword_TV, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is field 0, the toolbar,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.galbevio.concierge.databinding.ToolbarCartBinding) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared once the view has been captured, before setRootTag attaches
        // this binding to root.
        this.coordinatorLayout.setTag(null);
        // Registering the toolbar as a contained binding ties its rebinds to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks the binding dirty so the first pass pushes the view model into the toolbar, even
        // when that model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than OR-ing them, so 0x4 replaces any pending bits.
                // Because 0x4 falls inside the 0x6 mask in executeBindings, the next pass sets the
                // toolbar's model.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means this binding has work of its own. Otherwise the answer
            // depends on the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only mainViewModel is accepted. Any other id returns false and changes nothing.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model. It matches the 0x6 mask, so the next pass hands the new
            // model to the toolbar.
            mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding.
                return onChangeToolbar((com.galbevio.concierge.databinding.ToolbarCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarCartBinding Toolbar, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == BR._all) {
            // Bit 0x1 lies outside the 0x6 mask, so a toolbar change alone does not re-push the
            // model. The toolbar still runs its own bindings through executeBindingsOn.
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
        // The flags are copied and zeroed in one locked step, so a bit set by a concurrent setter
        // lands in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        // After setMainViewModel the flags are 0x2, and 0x2 & 0x6 = 2, so the toolbar gets the
        // model. After only a toolbar change the flags are 0x1, and 0x1 & 0x6 = 0, so this is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                this.toolbar.setMainViewModel(mainViewModel);
        }
        // The toolbar runs its bindings after its model has been set, so it binds the new value in
        // this same pass.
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
