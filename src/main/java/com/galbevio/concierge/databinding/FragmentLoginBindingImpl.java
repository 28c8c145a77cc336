/*
 * Concrete login binding. The constructor maps ten slots, with the root at 0, the login button at
 * 1, the progress bar at 2 and the included toolbar at 3, and the rest found by id. It then
 * schedules a full pass. It observes two local fields, the toolbar and the view model's login
 * loading state. A change to either, or a new view model, sets bits in mDirtyFlags and leads to
 * executeBindings. That method reads the loading state again, registers it for observation and
 * feeds showLoading to the progress bar and its inverse to the login button, so the two always
 * receive opposite values. The view model is also handed down to the toolbar.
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
 * Binds the login screen: the login button and its progress bar swap on the login loading
 * state, and the toolbar receives the view model.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The login button and the progress bar have no id entry here and are placed
        // through their binding tags, which the constructor clears afterwards.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_lay, 4);
        sViewsWithIds.put(R.id.email_et, 5);
        sViewsWithIds.put(R.id.password_lay, 6);
        sViewsWithIds.put(R.id.password_et, 7);
        sViewsWithIds.put(R.id.forgetPassword, 8);
        sViewsWithIds.put(R.id.register_btn, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array at the slot numbers given by the included layout and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the toolbar and 1 the loginLoadingState.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.galbevio.concierge.databinding.ToolbarBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on these two views only served to place them during mapBindings, so they are
        // cleared afterwards.
        this.loginBtn.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This replaces the all-ones starting value with the full-rebind bit and queues the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes both the 0x1e and 0x14 tests in executeBindings, so this one
                // bit forces every update.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so all of its bindings rerun.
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
        // Pending work in the included toolbar counts as pending work here too.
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

    @Override
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0x1e and 0x14 masks, so a new model refreshes the loading
            // views and also reaches the toolbar.
            mDirtyFlags |= 0x4L;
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
                return onChangeToolbar((com.galbevio.concierge.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                // Local field 1 holds the LoadingState that executeBindings registers, and the
                // cast relies on that registration.
                return onChangeMainViewModelLoginLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarBinding Toolbar, int fieldId) {
        // A whole-object toolbar change sets 0x1, which neither mask in executeBindings covers.
        // Only executeBindingsOn(toolbar) responds to it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelLoginLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelLoginLoadingState, int fieldId) {
        // BR._all sets 0x2 and a showLoading change sets 0x8. Any other property of the state
        // returns false and is ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        // These defaults apply when the model or its state is null: the state stays null and
        // showLoading stays false, so the progress bar gets false and the login button true.
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelLoginLoadingState = null;
        boolean mainViewModelLoginLoadingStateShowLoading = false;
        boolean mainViewModelLoginLoadingStateShowLoadingInverse = false;

        // 0x1e = 0x2 | 0x4 | 0x8 | 0x10, so every change except a toolbar-only one.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.loginLoadingState
                    mainViewModelLoginLoadingState = mainViewModel.getLoginLoadingState();
                }
                // Points observed field 1 at the current state object, or at null. A state object
                // that has been replaced on the model stops triggering this binding, and the new
                // one is watched instead.
                updateRegistration(1, mainViewModelLoginLoadingState);

                if (mainViewModelLoginLoadingState != null) {
                    // read mainViewModel.loginLoadingState.showLoading
                    mainViewModelLoginLoadingStateShowLoading = mainViewModelLoginLoadingState.getShowLoading();
                }

                // read !mainViewModel.loginLoadingState.showLoading
                mainViewModelLoginLoadingStateShowLoadingInverse = !mainViewModelLoginLoadingStateShowLoading;
        }
        // Example: with showLoading true, the progress bar gets showHide(true) and the login
        // button showHide(false). When showLoading turns false, bit 0x8 brings a pass that swaps
        // the two values.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.mboundView2, mainViewModelLoginLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.loginBtn, mainViewModelLoginLoadingStateShowLoadingInverse);
        }
        // 0x14 = 0x4 | 0x10: a new view model or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

            // The toolbar receives the model even when it is null.
            this.toolbar.setMainViewModel(mainViewModel);
        }
        // Runs the toolbar's pending bindings inside this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): mainViewModel.loginLoadingState
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): mainViewModel.loginLoadingState.showLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
