/*
 * Keeps the guest checkout layout in step with a MainViewModel through bits in mDirtyFlags.
 * setMainViewModel, invalidateAll and the change callbacks set bits under the lock and ask for a
 * rebind. executeBindings then takes and clears the bits and reapplies only the groups they touch.
 * Listener slots 1 and 2 follow the view model's two LoadingState objects and are re-registered on
 * each read, so a replaced state object is followed. The included toolbar is a contained binding:
 * invalidation, pending checks and the lifecycle owner are passed on to it, and its bindings run
 * at the end of each pass.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

/**
 * Binds the guest checkout layout: the states spinner and the checkout button each swap with a
 * progress bar on the states and register loading states, and the toolbar receives the view model.
 */
public class FragmentGuestCheckoutBindingImpl extends FragmentGuestCheckoutBinding  {

    /**
     * Describes the one include in this layout, the toolbar, which mapBindings turns into a
     * ToolbarBinding stored in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has no binding expression to its slot, so mapBindings
     * can place it in the array by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 slots are indices 0 to 30: 0 to 4 are tagged views, 5 is the included toolbar,
        // and 6 to 30 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Index 0 is the root view, which holds the include tagged "toolbar" that is inflated from
        // R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.galbevio.concierge.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the slot the private constructor casts, for example
        // fullname_et at slot 7 and useData at slot 30; changing one without the other puts the
        // wrong view in a field.
        sViewsWithIds.put(R.id.fullname_layout, 6);
        sViewsWithIds.put(R.id.fullname_et, 7);
        sViewsWithIds.put(R.id.email_layout, 8);
        sViewsWithIds.put(R.id.email_et, 9);
        sViewsWithIds.put(R.id.mobile_layout, 10);
        sViewsWithIds.put(R.id.mobile_et, 11);
        sViewsWithIds.put(R.id.password_layout, 12);
        sViewsWithIds.put(R.id.password_et, 13);
        sViewsWithIds.put(R.id.streetName_layout, 14);
        sViewsWithIds.put(R.id.streetName_et, 15);
        sViewsWithIds.put(R.id.building_layout, 16);
        sViewsWithIds.put(R.id.building_et, 17);
        sViewsWithIds.put(R.id.block_layout, 18);
        sViewsWithIds.put(R.id.block_et, 19);
        sViewsWithIds.put(R.id.address_layout, 20);
        sViewsWithIds.put(R.id.address_et, 21);
        sViewsWithIds.put(R.id.avenue_layout, 22);
        sViewsWithIds.put(R.id.avenue_et, 23);
        sViewsWithIds.put(R.id.floor_layout, 24);
        sViewsWithIds.put(R.id.floor_et, 25);
        sViewsWithIds.put(R.id.flat_layout, 26);
        sViewsWithIds.put(R.id.flat_et, 27);
        sViewsWithIds.put(R.id.automatedNumber_layout, 28);
        sViewsWithIds.put(R.id.automatedNumber_et, 29);
        sViewsWithIds.put(R.id.useData, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The progress bar shown in place of the states spinner while the states are loading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * The progress bar shown in place of the checkout button while registration is running.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public FragmentGuestCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size passed to mapBindings must be at least the highest index used (30) plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the order of the superclass constructor's parameters, not slot order,
     * which is why slot 21 (address_et) comes first.
     */
    private FragmentGuestCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields. They are the toolbar, the states loading state
        // and the register loading state, and they match ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Spinner) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.galbevio.concierge.databinding.ToolbarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[30]
            );
        // Clears the binding tags that mapBindings used to find the tagged views in slots 0 to 4.
        this.guestCheckOutBtn.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.statesSpinner.setTag(null);
        // Links the toolbar binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        // Tags the root so a binding lookup on the root view finds this object.
        setRootTag(root);
        // Marks every group dirty so the first executeBindings applies the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every group mask, so a full invalidation re-reads both loading states
                // and resends the view model to the toolbar. Assigning it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when any bit is set here or the toolbar still has work of its
            // own.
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
        // Only the mainViewModel id is accepted. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x8 is in 0x5a, 0x6c and 0x48, so a new view model re-reads both loading states and
            // is passed to the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its LiveData bindings follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the listener slots: 0 from setContainedBinding, and 1 and 2 from
        // updateRegistration in executeBindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.galbevio.concierge.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModelStatesLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
            case 2 :
                return onChangeMainViewModelRegisterLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarBinding Toolbar, int fieldId) {
        // 0x1 is in none of the group masks, so a toolbar change only reruns
        // executeBindingsOn(toolbar).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelStatesLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelStatesLoadingState, int fieldId) {
        // Both 0x2 and 0x10 lie in the states mask 0x5a. Any other property id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelRegisterLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelRegisterLoadingState, int fieldId) {
        // Both 0x4 and 0x20 lie in the register mask 0x6c.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean mainViewModelStatesLoadingStateShowLoading = false;
        boolean mainViewModelRegisterLoadingStateShowLoading = false;
        // When the view model is null, both states stay null and showLoading stays false, so both
        // progress bars are hidden and the spinner and button are shown.
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelStatesLoadingState = null;
        boolean notMainViewModelStatesLoadingStateShowLoading = false;
        boolean notMainViewModelRegisterLoadingStateShowLoading = false;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelRegisterLoadingState = null;

        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7e is the union of the two loading groups. A bare 0x1 from the toolbar skips both
        // reads.
        if ((dirtyFlags & 0x7eL) != 0) {

            if ((dirtyFlags & 0x5aL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.statesLoadingState
                        mainViewModelStatesLoadingState = mainViewModel.getStatesLoadingState();
                    }
                    // Re-registers slot 1 on the current states object, dropping the listener on
                    // any earlier one. With null, the slot is left without a listener.
                    updateRegistration(1, mainViewModelStatesLoadingState);


                    if (mainViewModelStatesLoadingState != null) {
                        // read mainViewModel.statesLoadingState.showLoading()
                        mainViewModelStatesLoadingStateShowLoading = mainViewModelStatesLoadingState.getShowLoading();
                    }


                    // read !mainViewModel.statesLoadingState.showLoading()
                    notMainViewModelStatesLoadingStateShowLoading = !mainViewModelStatesLoadingStateShowLoading;
            }
            // 0x6c = 0x40 | 0x20 | 0x08 | 0x04. For example, a bare 0x20 (property 15 on the
            // register state) runs only this group.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.registerLoadingState
                        mainViewModelRegisterLoadingState = mainViewModel.getRegisterLoadingState();
                    }
                    // Same for slot 2 and the register loading state.
                    updateRegistration(2, mainViewModelRegisterLoadingState);


                    if (mainViewModelRegisterLoadingState != null) {
                        // read mainViewModel.registerLoadingState.showLoading()
                        mainViewModelRegisterLoadingStateShowLoading = mainViewModelRegisterLoadingState.getShowLoading();
                    }


                    // read !mainViewModel.registerLoadingState.showLoading()
                    notMainViewModelRegisterLoadingStateShowLoading = !mainViewModelRegisterLoadingStateShowLoading;
            }
        }

        if ((dirtyFlags & 0x6cL) != 0) {

            // The button and its progress bar get opposite values. For example, showLoading true
            // hides the button (GONE) and shows mboundView4.
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.guestCheckOutBtn, notMainViewModelRegisterLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.mboundView4, mainViewModelRegisterLoadingStateShowLoading);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            // Likewise the states progress bar shows while loading and the spinner is removed.
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.mboundView2, mainViewModelStatesLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.statesSpinner, notMainViewModelStatesLoadingStateShowLoading);
        }
        // 0x48 means the view model is resent only when it is set or everything is invalidated,
        // not when a loading state changes.
        if ((dirtyFlags & 0x48L) != 0) {

            this.toolbar.setMainViewModel(mainViewModel);
        }
        // Runs the toolbar's pending bindings in this same pass, after it has received the view
        // model above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
