/*
 * Binds one page row, a LinearLayout holding a single text view found by tag, to a
 * PagesResponse.Data. setPage stores the page and raises its flag; invalidateAll raises the
 * full-rebind flag. executeBindings takes and clears the flags under the lock and, when either is
 * set, writes the page title, or null when no page is set, to the text view.
 */
package com.galbevio.concierge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.BR;

/**
 * Shows the bound page's title in one row. Flag 0x1 marks the page and 0x2 a full rebind.
 */
public class ItemPageBindingImpl extends ItemPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null map: the text view is located through its layout tag, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // state
    private long mDirtyFlags = -1L;
    public ItemPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root at 0 and the title view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first pass writes the title even before setPage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.page is recognised; other ids return false.
        if (BR.page == variableId) {
            setPage((com.galbevio.concierge.api.models.PagesResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.galbevio.concierge.api.models.PagesResponse.Data Page) {
        // Assigned before the flag so the queued pass reads the new page.
        this.mPage = Page;
        synchronized(this) {
            // OR keeps a pending 0x2; for instance 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under one lock means a setPage arriving mid-pass queues another pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.api.models.PagesResponse.Data page = mPage;
        java.lang.String pageTitle = null;

        // 0x3 is 0x1 | 0x2: the page or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null page leaves pageTitle null.
                if (page != null) {
                    // read page.title
                    pageTitle = page.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When dirtyFlags is 0 this write is skipped and the text stays as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pageTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
