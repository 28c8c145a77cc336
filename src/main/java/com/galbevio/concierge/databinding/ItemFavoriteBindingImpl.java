/*
 * Builds the item_favorite binding from a LinearLayout root and four id-mapped child views,
 * passing the children to ItemFavoriteBinding in its constructor order. No variables or
 * expressions are bound, so the flag set at construction only marks one pending pass, which
 * executeBindings clears without touching any view.
 */
package com.galbevio.concierge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.R;

/**
 * One favourite row; the adapter writes every view.
 */
public class ItemFavoriteBindingImpl extends ItemFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow these puts; slot 0 is the root, which is why mapBindings is given
        // size 5.
        sViewsWithIds.put(R.id.favoriteImage_TV, 1);
        sViewsWithIds.put(R.id.favoriteName_TV, 2);
        sViewsWithIds.put(R.id.favoritePrice_TV, 3);
        sViewsWithIds.put(R.id.addToFavorites_IV, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;
    public ItemFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 comes first because the superclass lists the add-to-favorites view before the
        // image, name and price views at slots 1, 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; without it hasPendingBindings would report nothing to bind
                // after construction.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; any view content must be set through the
            // public fields.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
