/*
 * Binds the account-info screen. The profile item fills the name, email and mobile fields. The
 * view model's update-profile loading state switches between showing the progress bar and the
 * update button, and the model is also forwarded into the included toolbar. Setters and
 * field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under a lock and runs only the blocks whose mask matches. Two local fields are
 * observed: slot 0 is the loading-state object, re-registered on each pass that reads it, and slot
 * 1 is the toolbar binding.
 */
package com.galbevio.concierge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

public class FragmentAccountInfoBindingImpl extends FragmentAccountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots. Slot 0 is the root, 1 to 3 the name, email and mobile edits, 4 the
        // update button, 5 the progress bar, 6 the toolbar, and 7 to 9 the input layouts mapped
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the three input layouts are mapped by id. The bound views in slots 1 to 5 have
        // their tags cleared in the constructor instead.
        sViewsWithIds.put(R.id.fullname_layout, 7);
        sViewsWithIds.put(R.id.email_layout, 8);
        sViewsWithIds.put(R.id.mobile_layout, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public FragmentAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: the loading state in slot 0 and the toolbar in
        // slot 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.galbevio.concierge.databinding.ToolbarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // Each view that receives a value has its tag cleared once it is captured, since the
        // fields now reference it directly.
        this.emailEt.setTag(null);
        this.fullnameEt.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.mobileEt.setTag(null);
        setContainedBinding(this.toolbar);
        this.updateBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial bit. It is part of every mask in executeBindings (0x35, 0x28
                // and 0x24), so the next pass rebinds text, visibility and toolbar.
                mDirtyFlags = 0x20L;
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
        // Two variable ids are accepted. Any other id returns false and leaves the state
        // unchanged.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.galbevio.concierge.api.models.ProfileResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized(this) {
            // Bit 0x4 matches masks 0x35 and 0x24, so the loading visibility and the toolbar model
            // are refreshed but the text fields are not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    public void setItem(@Nullable com.galbevio.concierge.api.models.ProfileResponse item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x28, so just the three text fields are rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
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
                // Slot 0 holds whichever LoadingState was last passed to updateRegistration(0,
                // ...).
                return onChangeMainViewModelUpdateProfileLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
            case 1 :
                return onChangeToolbar((com.galbevio.concierge.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelUpdateProfileLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelUpdateProfileLoadingState, int fieldId) {
        // field id 0 means the whole object changed, 15 its showLoading property
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls in mask 0x35, so replacing the state object recomputes both
                    // visibilities.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    // For example, when showLoading flips the flags become 0x10, and 0x10 & 0x35
                    // is nonzero, so the progress bar and button are re-evaluated.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks. It only marks pending work, and the toolbar
                    // is refreshed by executeBindingsOn regardless.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits set during this pass carry over
        // to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelUpdateProfileLoadingState = null;
        boolean mainViewModelUpdateProfileLoadingStateShowLoading = false;
        com.galbevio.concierge.api.models.ProfileResponse item = mItem;
        boolean notMainViewModelUpdateProfileLoadingStateShowLoading = false;
        java.lang.String itemDataEmail = null;
        com.galbevio.concierge.api.models.ProfileResponse.Data itemData = null;
        java.lang.String itemDataMobile = null;
        java.lang.String itemDataName = null;

            if ((dirtyFlags & 0x35L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.updateProfileLoadingState
                        mainViewModelUpdateProfileLoadingState = mainViewModel.getUpdateProfileLoadingState();
                    }
                    // Registering again on each pass moves the observer onto the current state
                    // object. Passing null, when the model or its state is null, drops the
                    // observation for slot 0.
                    updateRegistration(0, mainViewModelUpdateProfileLoadingState);


                    // With a null model or state, showLoading stays false, so the progress bar
                    // gets false and the button gets true.
                    if (mainViewModelUpdateProfileLoadingState != null) {
                        // read mainViewModel.updateProfileLoadingState.showLoading
                        mainViewModelUpdateProfileLoadingStateShowLoading = mainViewModelUpdateProfileLoadingState.getShowLoading();
                    }


                    // read !mainViewModel.updateProfileLoadingState.showLoading
                    notMainViewModelUpdateProfileLoadingStateShowLoading = !mainViewModelUpdateProfileLoadingStateShowLoading;
            }

            if ((dirtyFlags & 0x28L) != 0) {



                    // When the item or its data is null, all three strings stay null and are
                    // passed to the edit texts as null.
                    if (item != null) {
                        // read item.data
                        itemData = item.getData();
                    }


                    if (itemData != null) {
                        // read item.data.email
                        itemDataEmail = itemData.getEmail();
                        // read item.data.mobile
                        itemDataMobile = itemData.getMobile();
                        // read item.data.name
                        itemDataName = itemData.getName();
                    }
            }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, itemDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullnameEt, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEt, itemDataMobile);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Both views are driven from one flag with opposite values, so they always receive
            // complementary visibility requests.
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.progressBar, mainViewModelUpdateProfileLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.updateBtn, notMainViewModelUpdateProfileLoadingStateShowLoading);
        }
        // Mask 0x24 covers a new model (0x4) or the initial pass (0x20).
        if ((dirtyFlags & 0x24L) != 0) {

                this.toolbar.setMainViewModel(mainViewModel);
        }
        // This runs last so the toolbar binds the model it was just given within the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.updateProfileLoadingState
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): item
        flag 4 (0x10L): mainViewModel.updateProfileLoadingState.showLoading
        flag 5 (0x20L): null
    flag mapping end*/
}
