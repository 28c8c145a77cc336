/*
 * Binds the categories screen. The loading state sits in mainViewModel and is watched as local
 * field 1, while the included toolbar is watched as field 0. Setters and change callbacks set
 * dirty bits under the object's lock. executeBindings copies and clears those bits, re-reads the
 * loading state when any bit in 0x1e is set and passes showLoading to both shimmers. It then hands
 * mainViewModel to the toolbar binding when 0x4 or 0x10 is set, and finally runs the toolbar's own
 * pending bindings.
 */
package com.galbevio.concierge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbevio.concierge.BR;
import com.galbevio.concierge.R;

/**
 * Categories screen: both shimmers show while mainViewModel.categoriesLoadingState loads.
 */
public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the root's include puts the toolbar_cart binding at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cart"},
            new int[] {3},
            new int[] {R.layout.toolbar_cart});
        sViewsWithIds = new SparseIntArray();
        // The four lists found by id take slots 4 to 7; slots 0 to 2, the root and the two
        // shimmers, are found through their layout tags.
        sViewsWithIds.put(R.id.mainCategories_RV, 4);
        sViewsWithIds.put(R.id.subCategories_RV, 5);
        sViewsWithIds.put(R.id.secondSubcategories_RV, 6);
        sViewsWithIds.put(R.id.brandsCategory_RV, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one field for the toolbar and one for the loading state; the
        // slots are passed in the order the base constructor takes them, so slot 7, the brands
        // list, comes first.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.galbevio.concierge.databinding.ToolbarCartBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryOneShimmer.setTag(null);
        this.categoryTwoShimmer.setTag(null);
        // Makes this binding the container of the toolbar binding, so the two run their rebinds
        // together.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the full-rebind bit 0x10, which falls inside both masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included toolbar as well, so its own views are rebound too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.galbevio.concierge.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Example: a new view model sets 0x4; 0x4 & 0x1e and 0x4 & 0x14 are both nonzero, so
            // the next pass re-reads the loading state and also passes the model on to the
            // toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so its own observers follow this
        // screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the updateRegistration slots: 0 is the toolbar binding and 1 is the
        // registered loading state.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.galbevio.concierge.databinding.ToolbarCartBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModelCategoriesLoadingState((com.galbevio.concierge.ui.utils.LoadingState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.galbevio.concierge.databinding.ToolbarCartBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 sits outside both masks, so this change only leads to
                        // executeBindingsOn(toolbar) on the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainViewModelCategoriesLoadingState(com.galbevio.concierge.ui.utils.LoadingState MainViewModelCategoriesLoadingState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A change to the whole state object marks 0x2, which is inside 0x1e, so
                        // the state is read again.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.showLoading: {
                synchronized(this) {
                        // Example: a showLoading change marks 0x8; 0x8 & 0x1e is nonzero, so the
                        // shimmers update, while 0x8 & 0x14 is zero, so the toolbar keeps its view
                        // model.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbevio.concierge.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        com.galbevio.concierge.ui.utils.LoadingState mainViewModelCategoriesLoadingState = null;
        boolean mainViewModelCategoriesLoadingStateShowLoading = false;

        // 0x1e is 0x2 | 0x4 | 0x8 | 0x10: a changed state object, a new view model, a changed
        // showLoading or a full rebind.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.categoriesLoadingState
                    mainViewModelCategoriesLoadingState = mainViewModel.getCategoriesLoadingState();
                }
                // Re-registering field 1 moves the listener to the current state object; when the
                // view model is null it registers null, which drops the old listener.
                updateRegistration(1, mainViewModelCategoriesLoadingState);

                // With no view model or no state, showLoading keeps its false default, so both
                // shimmers get false.
                if (mainViewModelCategoriesLoadingState != null) {
                    // read mainViewModel.categoriesLoadingState.showLoading
                    mainViewModelCategoriesLoadingStateShowLoading = mainViewModelCategoriesLoadingState.getShowLoading();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.categoryOneShimmer, mainViewModelCategoriesLoadingStateShowLoading);
            com.galbevio.concierge.ui.utils.BindingAdapter.showHide(this.categoryTwoShimmer, mainViewModelCategoriesLoadingStateShowLoading);
        }
        // 0x14 is 0x4 | 0x10: only a new view model or a full rebind sets it again on the toolbar.
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setMainViewModel(mainViewModel);
        }
        // Always runs the toolbar's pending bindings last, whichever bits were set, so its views
        // reflect the view model passed just before.
        executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): mainViewModel.categoriesLoadingState
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): mainViewModel.categoriesLoadingState.showLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
