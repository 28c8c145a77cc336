/*
 * Shows a cart item's quantity, image, title and formatted price in the cart row. setItem marks
 * bit 0x2 and requests a rebind. executeBindings takes and clears the dirty bits and, when the
 * item or invalidate-all bit is set, reads the four item fields and writes them together. The view
 * model is stored for getMainViewModel, but nothing here reads it, so setting it changes no view.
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

public class ItemCartBindingImpl extends ItemCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id into slots 5 to 9; slots 1 to 4 come from
        // binding tags on the views that receive data.
        sViewsWithIds.put(R.id.drag_item, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.productDescription_TV, 7);
        sViewsWithIds.put(R.id.minus_IV, 8);
        sViewsWithIds.put(R.id.plus_IV, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    // state
    private long mDirtyFlags = -1L;
    public ItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: card root 0, image 1, name 2, price 3, amount 4, and the five id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Clears the binding tags of the four views written in executeBindings.
        this.productAmountTV.setTag(null);
        this.productImageIV.setTag(null);
        this.productNameTV.setTag(null);
        this.productPriceTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all; with item bit 0x2 it forms the 0x6 mask.
                mDirtyFlags = 0x4L;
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
        else if (BR.item == variableId) {
            setItem((com.galbevio.concierge.api.models.CartResponse.Data.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        // Stores the reference only. No dirty bit, notification or rebind follows, in line with
        // executeBindings never reading the view model.
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public void setItem(@Nullable com.galbevio.concierge.api.models.CartResponse.Data.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask, so all four views are rewritten on the next pass.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQtyToString = null;
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;
        java.lang.String itemPrice = null;
        java.lang.Integer itemQty = null;
        com.galbevio.concierge.api.models.CartResponse.Data.Item item = mItem;
        java.lang.String format = null;

        // Mask 0x6 leaves out the view model bit 0x1, so that bit alone would change no view.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.qty
                    itemQty = item.getQty();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // A null item or null quantity leaves itemQtyToString null; otherwise quantity 3,
                // for example, becomes "3".
                if (itemQty != null) {
                    // read item.qty.toString()
                    itemQtyToString = itemQty.toString();
                }
            // read @string/kuwait_currency_with_value
            format = productPriceTV.getResources().getString(R.string.kuwait_currency_with_value);


            // read String.format(@string/kuwait_currency_with_value, item.price)
            itemPrice = String.format(format, itemPrice);
        }
        // The price shown is the kuwait_currency_with_value resource applied to item.price with
        // String.format, and the resource is re-read from productPriceTV's resources on every
        // pass. The image goes to BindingAdapter.setNetworkImage as the raw image string.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAmountTV, itemQtyToString);
            com.galbevio.concierge.ui.utils.BindingAdapter.setNetworkImage(this.productImageIV, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTV, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTV, itemPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
