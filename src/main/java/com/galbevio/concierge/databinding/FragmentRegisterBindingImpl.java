/*
 * Binds the register form to a MainViewModel: the register button and a progress bar are shown or
 * hidden from the model's register LoadingState, and the model is passed to the included toolbar
 * binding. The setter and observable callbacks record bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, then runs only the blocks whose masks overlap
 * them. The LoadingState is observed under local field id 0 and the toolbar under id 1, matching
 * onFieldChange.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbevio.concierge.BR;

@SuppressWarnings("ALL")
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 includes toolbar_expandable_register, whose binding goes in slot 3 of
        // 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_expandable_register"},
            new int[] {3},
            new int[] {com.galbevio.concierge.R.layout.toolbar_expandable_register});
        // Slots 4 through 15 are filled by looking views up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbevio.concierge.R.id.fullname_layout, 4);
        sViewsWithIds.put(com.galbevio.concierge.R.id.fullname_et, 5);
        sViewsWithIds.put(com.galbevio.concierge.R.id.email_layout, 6);
        sViewsWithIds.put(com.galbevio.concierge.R.id.email_et, 7);
        sViewsWithIds.put(com.galbevio.concierge.R.id.mobile_layout, 8);
        sViewsWithIds.put(com.galbevio.concierge.R.id.mobile_et, 9);
        sViewsWithIds.put(com.galbevio.concierge.R.id.password_layout, 10);
        sViewsWithIds.put(com.galbevio.concierge.R.id.password_et, 11);
        sViewsWithIds.put(com.galbevio.concierge.R.id.confirmPassword_layout, 12);
        sViewsWithIds.put(com.galbevio.concierge.R.id.confirmPassword_et, 13);
        sViewsWithIds.put(com.galbevio.concierge.R.id.termsAndServices_RB, 14);
        sViewsWithIds.put(com.galbevio.concierge.R.id.login_Btn, 15);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * ProgressBar from slot 2; it receives the raw showLoading flag, always the opposite of what
     * the register button gets.
     */
    @Nullable
    private final android.widget.ProgressBar mboundView2;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot index used (15) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers local field ids 0 (register loading state) and 1 (toolbar).
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (com.galbevio.concierge.databinding.ToolbarExpandableRegisterBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.registerBtn.setTag(null);
        // Ties the included toolbar binding to this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets flag 0x10 in place of the all-ones initial value and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Bit 0x10 lies in both masks, 0x1d and 0x14, so the next pass reruns every block. The toolbar
     * is invalidated too because it tracks its own flags.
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
     * Pending if any local bit is set or the toolbar has work of its own.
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
     * mainViewModel is the only variable this layout declares; any other id returns false.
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
     * Bit 0x4 is in both 0x1d and 0x14, so a new model re-registers its loading state, refreshes
     * the visibilities and reaches the toolbar.
     */
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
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
        // Ids here are swapped relative to the product-details binding: 0 is the loading state and
        // 1 is the toolbar, matching updateRegistration(0, ...) below.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelRegisterLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
            case 1 :
                return onChangeToolbar((com.galbevio.concierge.databinding.ToolbarExpandableRegisterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks 0x1 and showLoading marks 0x8, and both fall in 0x1d. Other property ids
     * return false and trigger no rebind.
     */
    private boolean onChangeMainViewModelRegisterLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelRegisterLoadingState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
     * Bit 0x2 appears in neither mask, so a toolbar change leads only to
     * executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarExpandableRegisterBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelRegisterLoadingState = null;
        boolean mainViewModelRegisterLoadingStateShowLoading = false;
        boolean mainViewModelRegisterLoadingStateShowLoadingNot = false;

        // 0x1d = 0x10 | 0x8 | 0x4 | 0x1: full invalidation, a showLoading change, a new model, or
        // a new loading state object.
        if ((dirtyFlags & 0x1dL) != 0) {


                    if (mainViewModel != null) {
                        // read mainViewModel.registerLoadingState
                        mainViewModelRegisterLoadingState = mainViewModel.getRegisterLoadingState();
                    }
            // Registering a null state drops the previously observed one, so a replaced model's
            // old state stops triggering rebinds.
            updateRegistration(0, mainViewModelRegisterLoadingState);


                    // A null model or state leaves showLoading false: the progress bar gets false
                    // and the register button gets true.
                    if (mainViewModelRegisterLoadingState != null) {
                        // read mainViewModel.registerLoadingState.showLoading
                        mainViewModelRegisterLoadingStateShowLoading = mainViewModelRegisterLoadingState.getShowLoading();
                    }


                    // read !mainViewModel.registerLoadingState.showLoading
                    mainViewModelRegisterLoadingStateShowLoadingNot = !mainViewModelRegisterLoadingStateShowLoading;
        }
        // Uses the same mask as the read block above, so the values passed here are always freshly
        // computed. Example: showLoading true gives true to mboundView2 and false to registerBtn.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.mboundView2, mainViewModelRegisterLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.registerBtn, mainViewModelRegisterLoadingStateShowLoadingNot);
        }
        // 0x14 = full invalidation or a new view model; only then can the toolbar's model change.
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setMainViewModel(mainViewModel);
        }
        // Executes the toolbar's pending bindings after it has received the model.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mainViewModel.registerLoadingState
        0x2L: toolbar
        0x4L: mainViewModel
        0x8L: mainViewModel.registerLoadingState.showLoading
        0x10L: all bindings invalidated
    */
}
