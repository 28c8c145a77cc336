/*
 * Binds a Product's image and title into the similar-product card and exposes the other three
 * views for outside code. mDirtyFlags uses bit 0x1 for a changed item and bit 0x2 for a full
 * invalidate. setItem and invalidateAll each set their bit and request a rebind. executeBindings
 * later snapshots and clears the bits under the lock, and it writes both views when either bit is
 * set.
 */
package com.galbevio.concierge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

/**
 * Binds the product image and title; the adapter writes price, favourite and label.
 */
public class ItemSimilarProductBindingImpl extends ItemSimilarProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addToFavorites_IV, 3);
        sViewsWithIds.put(R.id.similarProductPrice_TV, 4);
        // Ids without expressions get slots 3 to 5; slots 0 to 2 hold the root, image and title,
        // giving the six slots passed to mapBindings below.
        sViewsWithIds.put(R.id.soldOut_TV, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // state
    private long mDirtyFlags = -1L;
    public ItemSimilarProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSimilarProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1, so after construction only bit 0x2 is pending.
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
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((com.galbevio.concierge.api.models.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galbevio.concierge.api.models.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate bit: if 0x2 is still set, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the item property changed, before the views are
        // refreshed.
        notifyPropertyChanged(BR.item);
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
            // Snapshot and clear happen together under the lock, so a setItem arriving mid-bind
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        com.galbevio.concierge.api.models.Product item = mItem;

        // 0x3 covers both bits: 0x1 after setItem and 0x2 after invalidateAll; either one means
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves image and title null, and those nulls are still passed to the
                // adapters below.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is delegated to the app's BindingAdapter, which receives only the
            // image string.
            com.galbevio.concierge.ui.utils.BindingAdapter.setNetworkImage(this.mboundView1, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
