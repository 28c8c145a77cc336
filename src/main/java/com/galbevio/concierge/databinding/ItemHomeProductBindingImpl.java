/*
 * Binds a home product card: slot 1, a TextView located by its layout tag, shows the product
 * title, while the five id-mapped views go to the superclass untouched. setItem stores the
 * product, raises flag 0x1 and schedules a rebind; invalidateAll raises 0x2. executeBindings
 * snapshots and clears the flags under the lock and, if either flag was set, reads the title (null
 * when there is no product) and writes it to the text view.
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
 * Binds the product title to the name text; the adapter writes the other views.
 */
public class ItemHomeProductBindingImpl extends ItemHomeProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed; slot 1, the title text, is absent
        // because mapBindings finds it through its tag.
        sViewsWithIds.put(R.id.productImage_IV, 2);
        sViewsWithIds.put(R.id.productPrice_TV, 3);
        sViewsWithIds.put(R.id.beforeSale_TV, 4);
        sViewsWithIds.put(R.id.sale_TV, 5);
        sViewsWithIds.put(R.id.soldOut_TV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // state
    private long mDirtyFlags = -1L;
    public ItemHomeProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slots 0 to 6: root, title, and the five listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is beforeSale, image, price, sale, soldOut, hence slots 4, 2, 3, 5 and
        // 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind apart from the item flag, so the first pass writes the
                // title even if setItem is never called.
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
        // Only BR.item is recognised; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.galbevio.concierge.api.models.HomeResponse.Data.Category.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galbevio.concierge.api.models.HomeResponse.Data.Category.Product Item) {
        // The field is assigned before the flag is raised so the rebind that follows reads the new
        // product.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2; for example flags 0x2 become 0x3 and the next pass still
            // counts as a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setItem that lands during this
        // pass raises a fresh flag and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemTitle = null;
        com.galbevio.concierge.api.models.HomeResponse.Data.Category.Product item = mItem;

        // After construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the title is read; with no
        // item it stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title from a missing product is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
