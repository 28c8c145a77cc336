/*
 * Binds an address row: it shows the item's building, street, block and state as one line of text,
 * and hides that text behind a progress bar while the view model's remove-from-address loading
 * state says it is loading. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, then recomputes only the
 * view groups whose bits are set. The loading state is observed through local field slot 0, so a
 * showLoading change reaches onFieldChange without the view model being set again.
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

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other bound layout is included, so there is nothing to bind into sub-bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // deleteItem_TV has no expression and so carries no binding tag; mapping its id to slot 3
        // is how mapBindings finds it for the constructor.
        sViewsWithIds.put(R.id.deleteItem_TV, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView addressTV;
    @NonNull
    private final android.widget.ProgressBar progress;

    // state
    private long mDirtyFlags = -1L;
    /**
     * Fills a four-slot view array from the inflated tree. Slots 0 to 2 come from the binding tags
     * on views that have expressions, and slot 3 comes from sViewsWithIds.
     */
    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only slot 0, the
        // loading state, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's binding tag is cleared once its reference is held, so the tags are not
        // looked at again.
        this.rootLayout.setTag(null);
        this.addressTV = (android.widget.TextView) bindings[1];
        this.addressTV.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[2];
        this.progress.setTag(null);
        setRootTag(root);
        // Starting from a full invalidation makes the first pass set both the visibility and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It lies in both masks tested in executeBindings
                // (0x1b and 0x14), so a full invalidation redoes visibility and text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change was recorded that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that
        // nothing was stored.
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.galbevio.concierge.api.models.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0x1b mask only, so a new view model re-reads and re-registers its
            // loading state but leaves the address text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    public void setItem(@Nullable com.galbevio.concierge.api.models.Address Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in the 0x14 mask only, so a new item rebuilds the address text without
            // touching visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made by updateRegistration(0, ...) in executeBindings.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelRemoveFromAddressLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelRemoveFromAddressLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelRemoveFromAddressLoadingState, int fieldId) {
        // A whole-object change sets 0x1 and a showLoading change sets 0x8. Both are in the 0x1b
        // mask, so either refreshes visibility; any other property of the loading state returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStreet = null;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelRemoveFromAddressLoadingState = null;
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String stringValue = null;
        com.galbevio.concierge.api.models.Address item = mItem;
        java.lang.String itemState = null;
        java.lang.String itemBlock = null;
        boolean showLoading = false;
        java.lang.String stringValueItemBuildingItemStreetStringValueItemBlockStringValueItemState = null;
        boolean notMainViewModelRemoveFromAddressLoadingStateShowLoading = false;
        java.lang.String itemBuilding = null;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 combined. Example: a showLoading change leaves only 0x8,
        // which passes here but fails the 0x14 test, so only visibility is redone.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.removeFromAddressLoadingState
                    mainViewModelRemoveFromAddressLoadingState = mainViewModel.getRemoveFromAddressLoadingState();
                }
                // Re-pointing slot 0 to the current loading state moves the listener off a
                // previous view model's state; a null view model registers null.
                updateRegistration(0, mainViewModelRemoveFromAddressLoadingState);


                // With no view model or no loading state, showLoading stays false, so the text is
                // shown and the progress bar hidden.
                if (mainViewModelRemoveFromAddressLoadingState != null) {
                    // read mainViewModel.removeFromAddressLoadingState.showLoading
                    showLoading = mainViewModelRemoveFromAddressLoadingState.getShowLoading();
                }


                // read !mainViewModel.removeFromAddressLoadingState.showLoading
                notMainViewModelRemoveFromAddressLoadingStateShowLoading = !showLoading;
        }
        // 0x14 is the item bit 0x4 plus invalidate-all 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                // String concatenation turns a null part into the word "null", and a null item
                // leaves all four parts null. Example: building "12", street "Main", block "3" and
                // state "X" give "12 Main 3 X".
                if (item != null) {
                    // read item.street
                    itemStreet = item.getStreet();
                    // read item.building
                    itemBuilding = item.getBuilding();
                    // read item.state
                    itemState = item.getState();
                    // read item.block
                    itemBlock = item.getBlock();
                }


                // read (item.building) + (" ")
                stringValue = itemBuilding + " ";
                // read ((item.building) + (" ")) + (item.street)
                stringValue += itemStreet;
                // read (((item.building) + (" ")) + (item.street)) + (" ")
                stringValue += " ";
                // read ((((item.building) + (" ")) + (item.street)) + (" ")) + (item.block)
                stringValue += itemBlock;
                // read (((((item.building) + (" ")) + (item.street)) + (" ")) + (item.block)) + (" ")
                stringValue += " ";
                // read ((((((item.building) + (" ")) + (item.street)) + (" ")) + (item.block)) + (" ")) + (item.state)
                stringValueItemBuildingItemStreetStringValueItemBlockStringValueItemState = stringValue + itemState;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The text view and the progress bar always receive opposite booleans from the same
            // showLoading value.
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.addressTV, notMainViewModelRemoveFromAddressLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.progress, showLoading);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // This runs only under the 0x14 mask, so the text is left as it was when only loading
            // bits changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTV, stringValueItemBuildingItemStreetStringValueItemBlockStringValueItemState);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainViewModel.removeFromAddressLoadingState
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): item
        flag 3 (0x8L): mainViewModel.removeFromAddressLoadingState.showLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
