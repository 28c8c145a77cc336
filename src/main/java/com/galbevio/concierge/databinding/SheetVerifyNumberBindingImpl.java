/*
 * Keeps the verify-number sheet in step with two inputs. The phone number is formatted into the
 * prompt text. The MainViewModel's code loading state supplies a showLoading flag that decides
 * visibility for a progress bar and for a text view, the resend button and the timer. Setters and
 * the LoadingState listener each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings takes the bits, recomputes only the groups whose mask they hit, and re-registers
 * the listener on the LoadingState the view model currently returns. A new number does not touch
 * visibility, and a loading change does not reformat the prompt.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

public class SheetVerifyNumberBindingImpl extends SheetVerifyNumberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header and OTP view are found by id. That is why they get no setTag(null)
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.otp_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Eight slots: 0 to 5 come from binding tags, and 6 and 7 come from the id table.
     */
    public SheetVerifyNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SheetVerifyNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings fills with the view
        // model's LoadingState.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.mukesh.OtpView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pleaseSendTV.setTag(null);
        this.resendBTN.setTag(null);
        this.timer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is set only here. It belongs to both masks 0x1b and 0x14, so one pass rewrites every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
        }
        else if (BR.number == variableId) {
            setNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is only in mask 0x1b. A new view model reruns the loading-state lookup and the
     * visibility updates but leaves the prompt text alone.
     */
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in mask 0x14. A new number reformats the prompt without re-reading the
     * loading state.
     */
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    /**
     * Called for changes on registered observables; slot 0 is the LoadingState. Returning true
     * tells ViewDataBinding a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelCodeLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and a showLoading change sets 0x8; both bits fall in mask
     * 0x1b. Any other LoadingState property returns false and causes no rebind.
     */
    private boolean onChangeMainViewModelCodeLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelCodeLoadingState, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String pleaseSendTVAndroidStringPleaseTypeNumber = null;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelCodeLoadingState = null;
        boolean mainViewModelCodeLoadingStateShowLoading = false;
        boolean notMainViewModelCodeLoadingStateShowLoading = false;
        java.lang.String number = mNumber;

        // Mask 0x1b combines bits 0x1 (loading state), 0x2 (view model), 0x8 (showLoading) and
        // 0x10 (invalidateAll).
        if ((dirtyFlags & 0x1bL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.codeLoadingState
                        mainViewModelCodeLoadingState = mainViewModel.getCodeLoadingState();
                    }
                    // Moves the slot-0 listener to the current LoadingState. With a null view
                    // model, null is passed, which drops the old listener, and showLoading stays
                    // false.
                    updateRegistration(0, mainViewModelCodeLoadingState);


                    if (mainViewModelCodeLoadingState != null) {
                        // read mainViewModel.codeLoadingState.showLoading
                        mainViewModelCodeLoadingStateShowLoading = mainViewModelCodeLoadingState.getShowLoading();
                    }


                    // read !mainViewModel.codeLoadingState.showLoading
                    notMainViewModelCodeLoadingStateShowLoading = !mainViewModelCodeLoadingStateShowLoading;
        }
        // Mask 0x14 combines bits 0x4 (number) and 0x10 (invalidateAll).
        if ((dirtyFlags & 0x14L) != 0) {


            // read pleaseSendTV.getResources().getString(R.string.please_type) with Number
            pleaseSendTVAndroidStringPleaseTypeNumber = java.lang.String.format(this.pleaseSendTV.getResources().getString(R.string.please_type), number);
        }
        // Example: with showLoading true, showHide gets true for the progress bar and false for
        // the other three views. With a null view model or state, it gets false and true.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.mboundView2, mainViewModelCodeLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.mboundView3, notMainViewModelCodeLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.resendBTN, notMainViewModelCodeLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.timer, notMainViewModelCodeLoadingStateShowLoading);
        }
        // Uses the same mask as the format step, so the prompt is written only after it has been
        // rebuilt.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pleaseSendTV, pleaseSendTVAndroidStringPleaseTypeNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.codeLoadingState
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): number
        flag 3 (0x8L): mainViewModel.codeLoadingState.showLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
