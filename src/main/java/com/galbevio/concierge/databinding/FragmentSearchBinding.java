/*
 * Declares the search screen binding: public references to the empty-result text, two shimmer
 * placeholders, the product list, the search view and the included cart toolbar binding, plus a
 * bindable MainViewModel slot. A subclass implements setMainViewModel and its change tracking. The
 * static inflate and bind methods target the fragment_search layout and use DataBindingUtil's
 * default component unless one is given.
 */
package com.galbevio.concierge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public abstract class FragmentSearchBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.galbevio.concierge.viewmodels.MainViewModel mMainViewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptySearchTV;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout oneShimmer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productsRV;
    @NonNull
    public final android.widget.SearchView searchView;
    /**
     * Holds the included cart toolbar's own binding rather than a plain view.
     */
    @NonNull
    public final com.galbevio.concierge.databinding.ToolbarCartBinding toolbar;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout twoShimmer;
    /**
     * The subclass passes the resolved views in this alphabetical order, and _localFieldCount
     * sizes its table of observed fields.
     */
    protected FragmentSearchBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView emptySearchTV
        , com.facebook.shimmer.ShimmerFrameLayout oneShimmer
        , androidx.recyclerview.widget.RecyclerView productsRV
        , android.widget.SearchView searchView
        , com.galbevio.concierge.databinding.ToolbarCartBinding toolbar
        , com.facebook.shimmer.ShimmerFrameLayout twoShimmer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptySearchTV = emptySearchTV;
        this.oneShimmer = oneShimmer;
        this.productsRV = productsRV;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.twoShimmer = twoShimmer;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setMainViewModel(@Nullable com.galbevio.concierge.viewmodels.MainViewModel MainViewModel);
    @Nullable
    public com.galbevio.concierge.viewmodels.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }
    /**
     * With attachToRoot true the inflated layout is added to root, as with LayoutInflater.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, com.galbevio.concierge.R.layout.fragment_search, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_search detached: null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, com.galbevio.concierge.R.layout.fragment_search, null, false, component);
    }
    /**
     * Binds an existing view from fragment_search using the default component.
     */
    @NonNull
    public static FragmentSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires that the view came from fragment_search.
        return (FragmentSearchBinding)bind(component, view, com.galbevio.concierge.R.layout.fragment_search);
    }
}
