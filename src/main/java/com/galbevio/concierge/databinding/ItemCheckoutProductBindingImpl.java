/*
 * Fills a checkout row from a cart item passed to setItem: the title, the price placed into a
 * currency string resource, and the quantity as text. Nothing is observed, so the views change
 * only when setItem or invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * reads the item once and writes all three texts together.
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
 * Fills a checkout row from a CartResponse.Data.Item: title, formatted price and quantity. Flag
 * 0x1 marks the item and 0x2 a full rebind.
 */
public class ItemCheckoutProductBindingImpl extends ItemCheckoutProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every view in item_checkout_product carries a binding and
        // is found through its tag, filling four slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;
    public ItemCheckoutProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the name, price and quantity texts; field count 0 means no observables.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productNameTV.setTag(null);
        this.productPriceTV.setTag(null);
        this.qtyTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwriting with 0x2 falls inside the 0x3 mask, so the next pass rewrites all three texts
     * from the current item.
     */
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

    /**
     * Returns false for any id other than BR.item. The value is cast to CartResponse.Data.Item, so
     * an object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galbevio.concierge.api.models.CartResponse.Data.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item and sets 0x1; the views change at the next executeBindings, not here.
     */
    @Override
    public void setItem(@Nullable com.galbevio.concierge.api.models.CartResponse.Data.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable is registered, so there is no field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setItem during the pass sets a fresh
        // bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQtyToString = null;
        java.lang.String itemTitle = null;
        java.lang.String itemPrice = null;
        java.lang.Integer itemQty = null;
        com.galbevio.concierge.api.models.CartResponse.Data.Item item = mItem;
        java.lang.String format = null;

        // 0x3 is 0x1 | 0x2: the item or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, title, qty and price all stay null; with an item, each
                // getter's result is used as returned, null included.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.qty
                    itemQty = item.getQty();
                    // read item.price
                    itemPrice = item.getPrice();
                }

                // qty is an Integer, so a null quantity leaves the text null instead of failing;
                // for example, qty 3 becomes "3".
                if (itemQty != null) {
                    // read item.qty.toString()
                    itemQtyToString = itemQty.toString();
                }
            // read @string/kuwait_currency_with_value
            format = productPriceTV.getResources().getString(R.string.kuwait_currency_with_value);

            // read String.format(@string/kuwait_currency_with_value, item.price)
            itemPrice = String.format(format, itemPrice);
        }
        // itemPrice now holds the formatted string. The resource is read through productPriceTV on
        // each pass, and String.format runs even when the price is null, taking null as its
        // argument.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same item leaves the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTV, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTV, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyTV, itemQtyToString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
