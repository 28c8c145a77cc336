/*
 * Binds the contact-us screen to a main view model, whose contact-us LoadingState swaps the send
 * button for a progress bar while its request runs. Setter and observer callbacks set bits in a
 * dirty mask, and executeBindings reads and clears that mask to update only the views it covers.
 * The included toolbar gets the same view model, lifecycle owner and invalidation, and is rebound
 * at the end of each pass.
 */
package com.galbevio.concierge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;
import com.galbevio.concierge.ui.utils.BindingAdapter;
import com.galbevio.concierge.ui.utils.LoadingState;
import com.galbevio.concierge.viewmodels.MainViewModel;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding  {

    /**
     * One include: the toolbar at root index 0, placed in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * ID-only views fill slots 4 to 14; slots 1 and 2 are the send button and progress bar, found
     * by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the root, send button, progress bar, toolbar and the eleven ID views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageEt, 4);
        sViewsWithIds.put(R.id.name_lay, 5);
        sViewsWithIds.put(R.id.name_et, 6);
        sViewsWithIds.put(R.id.email_lay, 7);
        sViewsWithIds.put(R.id.email_et, 8);
        sViewsWithIds.put(R.id.phone_lay, 9);
        sViewsWithIds.put(R.id.phone_et, 10);
        sViewsWithIds.put(R.id.submit_LL, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.or, 13);
        sViewsWithIds.put(R.id.openWhatsapp_BTN, 14);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Progress bar shown in place of the send button while the contact-us request loads.
     */
    @NonNull
    private final ProgressBar mboundView2;

    public FragmentContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 for the toolbar and 1 for the contact-us LoadingState, as dispatched
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (EditText) bindings[4]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (AppCompatButton) bindings[14]
            , (TextView) bindings[13]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (AppCompatButton) bindings[1]
            , (RelativeLayout) bindings[11]
            , (ToolbarBinding) bindings[3]
            , (View) bindings[12]
            );
        // Bound views drop the placeholder tag that mapBindings used to find them.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.send.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial mask with the single invalidate bit and schedules the
        // first bind.
        invalidateAll();
    }

    /**
     * Bit 0x10 lies in both masks used by executeBindings (0x1e and 0x14), so the next pass
     * recomputes loading and passes the view model to the toolbar again.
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
     * True while this binding or the included toolbar still has dirty bits.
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
     * Only mainViewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new view model re-reads its LoadingState, moves the listener
     * and updates the toolbar.
     */
    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id given to updateRegistration; unknown ids return false, so nothing
     * is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModelContactUsLoadingState((LoadingState) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in no mask in executeBindings; the toolbar updates itself through
     * executeBindingsOn.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2 and a showLoading change 0x8, both inside 0x1e; other
     * properties are ignored.
     */
    private boolean onChangeMainViewModelContactUsLoadingState(LoadingState MainViewModelContactUsLoadingState, int fieldId) {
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
     * The mask is copied and cleared under the lock so bits set during the pass wait for the next
     * one. Example: showLoading turns true and sets 0x8, which passes the 0x1e test. The progress
     * bar gets true and send gets false, and since 0x8 & 0x14 is zero the toolbar is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = mMainViewModel;
        LoadingState mainViewModelContactUsLoadingState = null;
        boolean mainViewModelContactUsLoadingStateShowLoading = false;
        boolean mainViewModelContactUsLoadingStateNotShowLoading = false;

        if ((dirtyFlags & 0x1eL) != 0) {

                        // With no view model the state is null, so showLoading stays false and the
                        // send button gets true.
                        if (mainViewModel != null) {
                            // read mainViewModel.getContactUsLoadingState()
                            mainViewModelContactUsLoadingState = mainViewModel.getContactUsLoadingState();
                        }
                        // Moves the listener at local id 1 to the current state object, or removes
                        // it when that object is null.
                        updateRegistration(1, mainViewModelContactUsLoadingState);

                        if (mainViewModelContactUsLoadingState != null) {
                            // read mainViewModel.getContactUsLoadingState().getShowLoading()
                            mainViewModelContactUsLoadingStateShowLoading = mainViewModelContactUsLoadingState.getShowLoading();
                        }

                mainViewModelContactUsLoadingStateNotShowLoading = !mainViewModelContactUsLoadingStateShowLoading;
        }
        // Same mask as the compute block, so the false defaults are never applied without first
        // being computed.
        if ((dirtyFlags & 0x1eL) != 0) {

            BindingAdapter.showHide(this.mboundView2, mainViewModelContactUsLoadingStateShowLoading);
            BindingAdapter.showHide(this.send, mainViewModelContactUsLoadingStateNotShowLoading);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setMainViewModel(mainViewModel);
        }
        // Flushes the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
