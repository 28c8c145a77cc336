/*
 * Binds a cart toolbar layout to a MainViewModel. It shows or hides the back view and the title,
 * and sets the title text from the model's ToolbarData. It puts the cart count from the model's
 * preference into a text view and sends back and cart clicks to the model. Setters and observed
 * changes only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates just the views whose inputs may have changed, while observed slot
 * 0 follows the current ToolbarData.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

public class ToolbarCartBindingImpl extends ToolbarCartBinding implements com.galbevio.concierge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 of the bindings array is found by view id; slots 0 to 4 are the tagged bound
        // views that mapBindings locates itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_itself, 5);
    }
    /**
     * Pending-work bits: 0x1 ToolbarData replaced as a whole, 0x2 model set, 0x8 showBack, 0x10
     * showTitle, 0x20 title, 0x40 full refresh. It starts as all ones, and the constructor narrows
     * it to 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built once with ids 1 and 2; those ids come back as sourceId in _internalCallbackOnClick, 1
     * for the back view and 2 for the cart view.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Takes an array of root views and sizes the bindings array at 6 slots, one per bound view,
     * including the toolbar at slot 5.
     */
    public ToolbarCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root view becomes the binding's root, and 1 is the number of observed fields,
        // matching slot 0 used for ToolbarData. Each cast must match the view found at that slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root[0], 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views; the cart-count view has no public
        // field, so it is kept privately for executeBindings.
        this.AppBarLayout.setTag(null);
        this.back.setTag(null);
        this.cartTV.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbevio.concierge.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbevio.concierge.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first pass attaches mCallback1
        // and mCallback2 under bit 0x40.
        invalidateAll();
    }

    /**
     * Replaces rather than adds to the pending bits. 0x40 is included in every mask in
     * executeBindings, so the next pass recomputes every view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example between a setter and the next executeBindings.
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

    /**
     * Sends a layout-variable id to its typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
        }
        else if (BR.cartItems == variableId) {
            setCartItems((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x2, which is in every mask that reads the model, so the
     * next pass rereads ToolbarData and the cart count from the new model.
     */
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setCartItems(@Nullable java.lang.Integer CartItems) {
        this.mCartItems = CartItems;
    }

    /**
     * Only slot 0, the ToolbarData registered in executeBindings, is handled; any other slot
     * returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelToolbarData((com.galbevio.concierge.ui.utils.ToolbarData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a ToolbarData property id to its dirty bit; BR._all sets 0x1, which every ToolbarData
     * mask includes. Returning true lets the base class schedule a rebind, and unknown property
     * ids are ignored.
     */
    private boolean onChangeMainViewModelToolbarData(com.galbevio.concierge.ui.utils.ToolbarData MainViewModelToolbarData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showBack) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String mainViewModelPreferenceCartDataCountToString = null;
        java.lang.String mainViewModelToolbarDataTitle = null;
        com.galbevio.concierge.ui.utils.ToolbarData mainViewModelToolbarData = null;
        com.galbevio.concierge.api.models.CartResponse.Data mainViewModelPreferenceCartData = null;
        com.galbevio.concierge.repository.SharedPreferenceRepository mainViewModelPreference = null;
        boolean mainViewModelToolbarDataShowTitle = false;
        boolean mainViewModelToolbarDataShowBack = false;
        com.galbevio.concierge.api.models.CartResponse mainViewModelPreferenceCart = null;
        java.lang.Integer mainViewModelPreferenceCartDataCount = null;

        // 0x7b covers every bit that needs ToolbarData. For a showTitle change only 0x10 is set:
        // ToolbarData is read and reregistered, 0x4b and 0x63 miss, 0x53 hits, and only the title
        // visibility is applied below.
        if ((dirtyFlags & 0x7bL) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.toolbarData
                    mainViewModelToolbarData = mainViewModel.getToolbarData();
                }
                // Moves the slot-0 observer to whatever ToolbarData the model now returns, so a
                // replaced object is followed and the old one dropped.
                updateRegistration(0, mainViewModelToolbarData);


                // A property is read only when its own bit, a whole-object change, a model change
                // or a full refresh is set. A skipped value stays at its default but is never
                // applied, because the apply step below uses the same mask.
                if ((dirtyFlags & 0x4bL) != 0) {

                        if (mainViewModelToolbarData != null) {
                            // read mainViewModel.toolbarData.showBack
                            mainViewModelToolbarDataShowBack = mainViewModelToolbarData.getShowBack();
                        }
                }
                if ((dirtyFlags & 0x53L) != 0) {

                        if (mainViewModelToolbarData != null) {
                            // read mainViewModel.toolbarData.showTitle
                            mainViewModelToolbarDataShowTitle = mainViewModelToolbarData.getShowTitle();
                        }
                }
                if ((dirtyFlags & 0x63L) != 0) {

                        if (mainViewModelToolbarData != null) {
                            // read mainViewModel.toolbarData.title
                            mainViewModelToolbarDataTitle = mainViewModelToolbarData.getTitle();
                        }
                }
                // The count is reached through a chain of nullable links. If the model,
                // preference, cart, data or count is null, the string stays null and the view's
                // text is set to null; a count of 3 becomes the text 3.
                if ((dirtyFlags & 0x42L) != 0) {



                        if (mainViewModel != null) {
                            // read mainViewModel.preference
                            mainViewModelPreference = mainViewModel.getPreference();
                        }
                        if (mainViewModelPreference != null) {
                            // read mainViewModel.preference.cart
                            mainViewModelPreferenceCart = mainViewModelPreference.getCart();
                        }
                        if (mainViewModelPreferenceCart != null) {
                            // read mainViewModel.preference.cart.data
                            mainViewModelPreferenceCartData = mainViewModelPreferenceCart.getData();
                        }
                        if (mainViewModelPreferenceCartData != null) {
                            // read mainViewModel.preference.cart.data.count
                            mainViewModelPreferenceCartDataCount = mainViewModelPreferenceCartData.getCount();
                        }


                        if (mainViewModelPreferenceCartDataCount != null) {
                            // read mainViewModel.preference.cart.data.count.toString()
                            mainViewModelPreferenceCartDataCountToString = mainViewModelPreferenceCartDataCount.toString();
                        }
                }
        }
        // Each apply step reuses its read mask, so a view is touched only when an input it depends
        // on may have changed.
        if ((dirtyFlags & 0x4bL) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.back, mainViewModelToolbarDataShowBack);
        }
        // The listeners never change, so they are attached only on a full refresh; each one reads
        // the current model when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.back.setOnClickListener(mCallback1);
            this.cartTV.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mainViewModelPreferenceCartDataCountToString);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.toolbarTitle, mainViewModelToolbarDataShowTitle);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, mainViewModelToolbarDataTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is copied to a local once, so the null check and the call use the same object;
        // with no model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel
                com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    mainViewModel.backClick();
                }
                break;
            }
            // Same null-guarded pattern as case 1, but for the cart view, calling toggleOpenCart.
            case 2: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel
                com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    mainViewModel.toggleOpenCart();
                }
                break;
            }
        }
    }
}
