/*
 * Binds the fragment_page layout. The description string is rendered into the TextView through
 * BindingAdapter.htmlText, and the MainViewModel is forwarded to the included toolbar binding.
 * Setters set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, re-applies only what they cover, then rebinds the toolbar. Nothing inside
 * the view model is observed here; the toolbar is the only registered local field.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

public class FragmentPageBindingImpl extends FragmentPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root is 0, the TextView is 1, and the toolbar include is 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{2},
                new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, index 0, observes the toolbar.
        super(bindingComponent, root, 1
                , (com.galbevio.concierge.databinding.ToolbarBinding) bindings[2]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // invalidateAll sets 0x8, which lies in both masks 0xc and 0xa, so the first pass sets the
        // text and the toolbar's view model.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            // Two variables are accepted; any other id returns false without a change.
            if (BR.mainViewModel == variableId) {
                setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
            }
            else if (BR.description == variableId) {
                setDescription((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x2 is in mask 0xa only, so a new view model reaches the toolbar without
            // re-rendering the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // 0x4 is in mask 0xc only, so a new description re-renders the text and leaves the
            // toolbar alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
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
        }
        return false;
    }
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in neither mask; the toolbar's own pass refreshes its views.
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
            // Copy then clear inside the lock, so a setter called mid-pass sets bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String description = mDescription;
        // 0xc = 0x4|0x8. For example, after only setDescription, dirtyFlags is 0x4: 0x4 & 0xc is
        // nonzero but 0x4 & 0xa is 0, so only htmlText runs.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null description is passed through unchanged to htmlText.
            com.galbevio.concierge.ui.utils.BindingAdapter.htmlText(this.mboundView1, description);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                toolbar.setMainViewModel(mainViewModel);
        }
        // Applies the toolbar's pending bindings after its view model is updated.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
