/*
 * Binds one order object onto an order-details sheet. It shows a single address line, the shipping
 * and subtotal amounts formatted through a currency string resource, and the order status title.
 * setItem and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the order and its nested address and
 * status with null checks, and writes the four texts. No field of the order is observed, so a
 * change inside an existing order object appears only after setItem or invalidateAll is called
 * again.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

public class SheetOrderDetailsBindingImpl extends SheetOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag. Each id maps to its slot in the
        // bindings array, so slots 5 to 10 here must match the casts passed to the superclass
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderDetails_TV, 5);
        sViewsWithIds.put(R.id.delivery_TV, 6);
        sViewsWithIds.put(R.id.totalToPay_TV, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.addressTitle_TV, 9);
        sViewsWithIds.put(R.id.status_TV, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root view once and returns an 11-slot array. Slots 5 to 10 come from
     * the id table above, and slots 0 to 4 come from the views tagged in the layout.
     */
    public SheetOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing in the order is observed. Slots are cast
     * in the order the superclass constructor declares its view fields. Slot 0 is the
     * NestedScrollView root, which is kept here rather than in the superclass.
     */
    private SheetOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags once the lookup is done. setRootTag then tags the root with this
        // binding, so a later bind on the same view finds it.
        this.addressTV.setTag(null);
        this.deliveryAmountTV.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderStatusTV.setTag(null);
        this.totalToPayAmountTV.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is assigned, because it schedules executeBindings,
        // which writes into those views.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone. executeBindings tests the mask 0x3, so this one
     * bit is enough to refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings. Reading under the same lock as the
     * writers keeps the answer consistent with setItem.
     */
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
        // Only id 7 (item) is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.galbevio.concierge.api.models.MyOrdersResponse.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the order, which may be null, and sets bit 0x1 so the next pass recomputes all four
     * texts. notifyPropertyChanged tells observers of this binding that item changed, and
     * requestRebind schedules the pass.
     */
    public void setItem(@Nullable com.galbevio.concierge.api.models.MyOrdersResponse.Order item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Returns false because no fields are registered, so a field change never arrives to be turned
     * into a dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags inside the lock matters here. A setItem that lands
        // while the views are being written sets a fresh bit and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressStreet = null;
        com.galbevio.concierge.api.models.MyOrdersResponse.Order item = mItem;
        java.lang.String orderShipping = null;
        com.galbevio.concierge.api.models.MyOrdersResponse.Order.Address address = null;
        java.lang.String addressState = null;
        java.lang.String deliveryAmountTVAndroidStringKuwaitCurrencyWithValueOrderShipping = null;
        java.lang.String totalToPayAmountTVAndroidStringKuwaitCurrencyWithValueOrderSubtotal = null;
        java.lang.String orderSubtotal = null;
        java.lang.String orderStatusTitle = null;
        java.lang.String addressBuilding = null;
        java.lang.String addressBlock = null;
        java.lang.String addressText = null;
        com.galbevio.concierge.api.models.MyOrdersResponse.Order.OrderStatus orderStatus = null;

        // Bit 0x1 (new item) and bit 0x2 (invalidateAll) lead to the same work: either one forces
        // every value below to be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value stays null, and the views show whatever the
                // null-handling below produces.
                if (item != null) {
                    // read item.Address
                    address = item.getAddress();
                    // read item.shipping
                    orderShipping = item.getShipping();
                    // read item.subtotal
                    orderSubtotal = item.getSubtotal();
                    // read item.orderStatus
                    orderStatus = item.getOrderStatus();
                }


                // Java string concatenation renders each null part as the text null in the address
                // line below. For example, building "12", a null street, block "3" and state "S"
                // give "12 null 3 S".
                if (address != null) {
                    // read item.Address.State
                    addressState = address.getState();
                    // read item.Address.Building
                    addressBuilding = address.getBuilding();
                    // read item.Address.Street
                    addressStreet = address.getStreet();
                    // read item.Address.Block
                    addressBlock = address.getBlock();
                }




                // A missing status leaves orderStatusTitle null, and that null is still passed to
                // the status view's setText. Shipping and subtotal are likewise handed to
                // String.format unchanged, even when null.
                if (orderStatus != null) {
                    // read item.orderStatus.title
                    orderStatusTitle = orderStatus.getTitle();
                }


                // read item.Address.Building + " " + item.Address.Street + " " + item.Address.Block + " " + item.Address.State
                addressText = addressBuilding + " " + addressStreet + " " + addressBlock + " " + addressState;
                // read deliveryAmountTV.getResources().getString(R.string.kuwait_currency_with_value) with item.shipping
                deliveryAmountTVAndroidStringKuwaitCurrencyWithValueOrderShipping = java.lang.String.format(this.deliveryAmountTV.getResources().getString(R.string.kuwait_currency_with_value), orderShipping);
                // read totalToPayAmountTV.getResources().getString(R.string.kuwait_currency_with_value) with item.subtotal
                totalToPayAmountTVAndroidStringKuwaitCurrencyWithValueOrderSubtotal = java.lang.String.format(this.totalToPayAmountTV.getResources().getString(R.string.kuwait_currency_with_value), orderSubtotal);
        }
        // The mask is repeated so the views are written only on a pass that also computed the
        // values. With no dirty bits, the views keep their previous text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTV, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAmountTV, deliveryAmountTVAndroidStringKuwaitCurrencyWithValueOrderShipping);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusTV, orderStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalToPayAmountTV, totalToPayAmountTVAndroidStringKuwaitCurrencyWithValueOrderSubtotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
