/*
 * Implements the forgot-password binding. It observes the view model's forgotPasswordLoadingState,
 * calls showHide on the progress bar with its showLoading value and on the reset button with the
 * inverse, and forwards the view model to the included toolbar. Changes arrive as bits in
 * mDirtyFlags from setMainViewModel, from the toolbar, and from the observed loading state, and
 * executeBindings consumes the mask to update only the affected views. The loading state is
 * registered again through updateRegistration on each relevant pass, so replacing the view model
 * or its state moves the observation to the new object.
 */
package com.galbevio.concierge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the reset button, 2 the progress bar, 3 the
        // toolbar include, and 4 and 5 the email layout and field, which are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_lay, 4);
        sViewsWithIds.put(R.id.email_et, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the toolbar binding, and 1 is the loading
        // state registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.galbevio.concierge.databinding.ToolbarBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.resetBtn.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside both masks that executeBindings tests (0x1e and 0x14), so
                // this one bit forces a full first pass.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.galbevio.concierge.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                // This is reached when the object registered as field 1 in executeBindings reports
                // a change.
                return onChangeMainViewModelForgotPasswordLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelForgotPasswordLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelForgotPasswordLoadingState, int fieldId) {
        // A whole-object change and a showLoading change set different bits, but both fall inside
        // 0x1e, so either one reruns the showLoading read and both showHide calls.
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
            // Copying and clearing under the lock means a change made during the pass sets fresh
            // bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelForgotPasswordLoadingState = null;
        boolean mainViewModelForgotPasswordLoadingStateShowLoading = false;
        boolean mainViewModelForgotPasswordLoadingStateShowLoadingInverse = false;

        // Mask 0x1e is every bit except the toolbar's 0x1. For example, setMainViewModel leaves
        // 0x4, and 0x4 & 0x1e is nonzero, so the state is read again from the new model.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.forgotPasswordLoadingState
                    mainViewModelForgotPasswordLoadingState = mainViewModel.getForgotPasswordLoadingState();
                }
                // This runs even when the state is null, which drops any earlier registration, so
                // a discarded state no longer triggers rebinds.
                updateRegistration(1, mainViewModelForgotPasswordLoadingState);


                if (mainViewModelForgotPasswordLoadingState != null) {
                    // read mainViewModel.forgotPasswordLoadingState.showLoading
                    mainViewModelForgotPasswordLoadingStateShowLoading = mainViewModelForgotPasswordLoadingState.getShowLoading();
                }


                // read !mainViewModel.forgotPasswordLoadingState.showLoading
                mainViewModelForgotPasswordLoadingStateShowLoadingInverse = !mainViewModelForgotPasswordLoadingStateShowLoading;
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.mboundView2, mainViewModelForgotPasswordLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.resetBtn, mainViewModelForgotPasswordLoadingStateShowLoadingInverse);
        }
        // Mask 0x14 covers the view model bit and the initial bit; a loading-state change (0x2 or
        // 0x8) does not resend the view model to the toolbar.
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setMainViewModel(mainViewModel);
        }
        // This always runs, so the toolbar applies its own pending bindings after it has received
        // the view model.
        executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): mainViewModel.forgotPasswordLoadingState
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): mainViewModel.forgotPasswordLoadingState.showLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
