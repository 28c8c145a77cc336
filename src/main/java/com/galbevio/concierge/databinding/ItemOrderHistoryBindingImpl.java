/*
 * Drives an order-history card, a CardView root with four text views all located by tag. setItem
 * stores the order and raises flag 0x1; invalidateAll raises 0x2. executeBindings takes and clears
 * the flags under the lock, reads the order's fields with null checks, formats two of them through
 * string resources from the views' own context, and writes the four texts together.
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
 * Fills an order row from a MyOrdersResponse.Order: number, status title, formatted total and
 * date. Flag 0x1 marks the item and 0x2 a full rebind.
 */
public class ItemOrderHistoryBindingImpl extends ItemOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no child is found by id alone; mapBindings locates all four text views
        // through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // state
    private long mDirtyFlags = -1L;
    public ItemOrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the CardView root at 0 and the text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each tag is cleared after mapBindings has used it to place the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with the full-rebind flag so the first pass writes all four texts even
                // before setItem.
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
        // Any id other than BR.item returns false and is ignored.
        if (BR.item == variableId) {
            setItem((com.galbevio.concierge.api.models.MyOrdersResponse.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galbevio.concierge.api.models.MyOrdersResponse.Order Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full rebind; flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the item property it changed before the rebind is queued.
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
            // Snapshotting and zeroing together means a setItem during this pass leaves a new flag
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.api.models.MyOrdersResponse.Order item = mItem;
        java.lang.Integer itemId = null;
        com.galbevio.concierge.api.models.MyOrdersResponse.Order.OrderStatus itemOrderStatus = null;
        java.lang.String itemOrderStatusTitle = null;
        java.lang.String itemTotal = null;
        java.lang.String itemCreatedAt = null;
        java.lang.String orderNumber = null;
        java.lang.String totalText = null;

        // 0x3 is 0x1 | 0x2: the item or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no order, id, status, total and date all stay null.
                if (item != null) {
                    // read item.id
                    itemId = item.getId();
                    // read item.orderStatus
                    itemOrderStatus = item.getOrderStatus();
                    // read item.total
                    itemTotal = item.getTotal();
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                }
                // Checked apart from the item, so an order without a status leaves only the status
                // title null.
                if (itemOrderStatus != null) {
                    // read item.orderStatus.title
                    itemOrderStatusTitle = itemOrderStatus.getTitle();
                }

                // read String.format(@string/order_number, item.id)
                orderNumber = java.lang.String.format(mboundView1.getResources().getString(R.string.order_number), itemId);
                // read String.format(@string/kuwait_currency_with_value, item.total)
                totalText = java.lang.String.format(mboundView3.getResources().getString(R.string.kuwait_currency_with_value), itemTotal);
        }
        // Both blocks test the same 0x3 mask, so the texts are written exactly when their values
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem(order) with nothing else pending, dirtyFlags is 0x1, 0x1 &
            // 0x3 is non-zero, so all four views get new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOrderStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, totalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCreatedAt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
