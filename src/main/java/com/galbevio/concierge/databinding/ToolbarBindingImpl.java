/*
 * Drives the toolbar from MainViewModel. The title text and the visibility of the title and back
 * button come from the view model's ToolbarData, and a tap on the back container calls backClick.
 * ToolbarData is observed through local slot 0, so its property changes arrive in onFieldChange,
 * which turns each change into a bit in mDirtyFlags. executeBindings then re-reads ToolbarData,
 * re-registers the listener, and updates only the views whose mask the bits hit. The click
 * listener is created once in the constructor and attached only on the invalidateAll pass.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

public class ToolbarBindingImpl extends ToolbarBinding implements com.galbevio.concierge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the Toolbar is located by id, in slot 3; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.toolbar_itself, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Takes an array of root views, and mapBindings searches all of them to fill the four slots.
     */
    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view, while setRootTag below tags every root.
        super(bindingComponent, roots[0], 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.AppBarLayout.setTag(null);
        this.back.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback4 = new com.galbevio.concierge.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is created, because the pass it schedules attaches that listener
        // to the back view.
        invalidateAll();
    }

    /**
     * 0x20 lies in every mask tested in executeBindings. It is also the only bit that attaches the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in all three view masks, so a new view model refreshes the title, the title
     * visibility and the back visibility.
     */
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelToolbarData((com.galbevio.concierge.ui.utils.ToolbarData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each ToolbarData property to its own bit: 0x4 for showBack, 0x8 for showTitle, 0x10 for
     * title, and 0x1 for a whole-object change. Any other property returns false and triggers no
     * rebind.
     */
    private boolean onChangeMainViewModelToolbarData(com.galbevio.concierge.ui.utils.ToolbarData MainViewModelToolbarData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showBack) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.galbevio.concierge.ui.utils.ToolbarData mainViewModelToolbarData = null;
        java.lang.String mainViewModelToolbarDataTitle = null;
        boolean mainViewModelToolbarDataShowBack = false;
        boolean mainViewModelToolbarDataShowTitle = false;

        // 0x3f covers every bit, so ToolbarData is read and re-registered on any change before the
        // per-property masks decide which values to read.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.toolbarData
                    mainViewModelToolbarData = mainViewModel.getToolbarData();
                }
                updateRegistration(0, mainViewModelToolbarData);


            // 0x33 covers the toolbarData, view model, title and invalidateAll bits. Example: a
            // title change (0x10) reads only the title. The show flags keep their false defaults,
            // but their views are not written because masks 0x27 and 0x2b miss 0x10.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (mainViewModelToolbarData != null) {
                        // read mainViewModel.toolbarData.title
                        mainViewModelToolbarDataTitle = mainViewModelToolbarData.getTitle();
                    }
            }
            if ((dirtyFlags & 0x27L) != 0) {

                    if (mainViewModelToolbarData != null) {
                        // read mainViewModel.toolbarData.showBack
                        mainViewModelToolbarDataShowBack = mainViewModelToolbarData.getShowBack();
                    }
            }
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (mainViewModelToolbarData != null) {
                        // read mainViewModel.toolbarData.showTitle
                        mainViewModelToolbarDataShowTitle = mainViewModelToolbarData.getShowTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.back, mainViewModelToolbarDataShowBack);
        }
        // Attached only on the invalidateAll pass. The listener reads mMainViewModel at tap time,
        // so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.back.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.toolbarTitle, mainViewModelToolbarDataShowTitle);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, mainViewModelToolbarDataTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mainViewModel
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;



        // sourceId is not checked, so every click routed here goes to backClick. A null view model
        // makes the click do nothing.
        mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
        if (mainViewModelJavaLangObjectNull) {


            mainViewModel.backClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.toolbarData
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): mainViewModel.toolbarData.showBack
        flag 3 (0x8L): mainViewModel.toolbarData.showTitle
        flag 4 (0x10L): mainViewModel.toolbarData.title
        flag 5 (0x20L): null
    flag mapping end*/
}
