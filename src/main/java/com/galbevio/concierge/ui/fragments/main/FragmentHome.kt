/*
 * Drives the home screen. It asks the shared view model for home data, and when that data arrives
 * it fills the image slider, the category list and the drawer categories, then wires up the search
 * box. Typed text goes to the view model for suggestions, and each reply becomes a MatrixCursor
 * shown in the SearchView's suggestion list. Submitting a query or picking a suggestion opens the
 * search screen, and taps in the category list open a category or product details. The suggestion
 * adapter is created before the query listener is installed, and populateAdapter relies on that
 * order.
 */
package com.galbevio.concierge.ui.fragments.main

import android.database.Cursor
import android.database.MatrixCursor
import android.provider.BaseColumns
import android.widget.AutoCompleteTextView
import android.widget.CursorAdapter
import android.widget.SearchView
import android.widget.SimpleCursorAdapter
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.smarteist.autoimageslider.IndicatorAnimations
import com.galbevio.concierge.NavGraphDirections
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.HomeResponse
import com.galbevio.concierge.api.models.SearchSuggestionsResponse
import com.galbevio.concierge.databinding.FragmentHomeBinding
import com.galbevio.concierge.ui.adapter.HomeAdapter
import com.galbevio.concierge.ui.adapter.SliderAdapter
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.utils.ViewUtils

class FragmentHome : BaseFragment<FragmentHomeBinding>() {
    /**
     * Cursor adapter behind the search suggestions. It is null until initSearchViewSuggestions
     * runs, and populateAdapter replaces its cursor on each reply.
     */
    private var mAdapter: SimpleCursorAdapter? = null
    override fun layout() = R.layout.fragment_home

    /**
     * Puts the toolbar in home mode, binds the view model, starts the home load and shows the cart
     * count read from the stored preference while getCart runs.
     */
    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleHome()
        binding.mainViewModel = mainViewModel
        initHome()
        binding.homeToolbar.cartIV.setOnClickListener { findNavController().navigate(FragmentHomeDirections.actionFragmentHomeToFragmentCart()) }
        mainViewModel.getCart()
        binding.homeToolbar.setCartItems(mainViewModel.preference.getCart()?.data?.count)
    }

    /**
     * Requests home data and watches homeMutableLiveData. A null value triggers another request.
     * The first non-null value sets up the screen and then removes this owner's observers, so the
     * setup runs only once.
     */
    private fun initHome() {
        getHome()
        mainViewModel.homeMutableLiveData.observe(viewLifecycleOwner,
            Observer { data ->
                when {
                    data != null -> {
                        initSearchViewSuggestions()
                        initSearchView()
                        // Publishing the data through the view model lets the drawer list the same
                        // categories.
                        mainViewModel.drawerCategoriesMutableLiveData.value = data.data
                        binding.homeToolbar.imageSlider.setSliderAdapter(SliderAdapter(data.data?.slider))
                        binding.homeToolbar.imageSlider.setIndicatorAnimation(IndicatorAnimations.WORM)
                        initCategoriesRecycler(data.data)
                        mainViewModel.homeMutableLiveData.removeObservers(viewLifecycleOwner)
                    }
                    else -> getHome()
                }
            })
    }

    private fun getHome() {
        // The callback reports success and a code. Loading state ends in both cases. On failure a
        // toast is shown and the home observer is removed, so no further home value is handled
        // here.
        mainViewModel.getHome("") { done, code ->
            mainViewModel.homeLoadingState.loadedState()
            // A reply that comes after the user left touches no view.
            if (view == null) return@getHome
            if (done.not()) {
                ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
                mainViewModel.homeMutableLiveData.removeObservers(viewLifecycleOwner)
            }
        }
    }

    private fun initCategoriesRecycler(list: HomeResponse.Data?) {
        binding.categoriesRV.setHasFixedSize(true)
        // The callback receives the item type, the advert type and an id whose runtime type is not
        // fixed, so it is always turned into a String first.
        val adapter = HomeAdapter(requireContext(), list) { itemType, type, id ->
            // The item type takes precedence; the advert type is only checked when it matches nothing
            when (itemType) {
                "category" -> {
                    findNavController().navigate(
                        NavGraphDirections.actionGlobalFragmentCategories(id.toString())
                    )
                    return@HomeAdapter
                }
                "home_product" -> {
                    findNavController().navigate(
                        FragmentHomeDirections
                            .actionFragmentHomeToFragmentProductDetails(id.toString().toDouble().toInt())
                    )
                    return@HomeAdapter
                }
            }
            // This is reached only when itemType matched neither case above. Any other type leaves
            // the user where they are.
            when (type) {
                "product" -> findNavController().navigate(
                    FragmentHomeDirections
                        .actionFragmentHomeToFragmentProductDetails(id.toString().toDouble().toInt())
                )
                "category" -> findNavController().navigate(
                    NavGraphDirections.actionGlobalFragmentCategories(id.toString())
                )
            }
        }
        binding.categoriesRV.adapter = adapter
    }

    private fun initSearchView() {
        binding.homeToolbar.searchView.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Blank or null queries do not navigate. Returning false leaves the default
                    // submit handling to the SearchView.
                    if (query.isNullOrBlank().not())
                        findNavController().navigate(
                            FragmentHomeDirections.actionFragmentHomeToFragmentSearch(query!!)
                        )
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Each non-blank change asks for suggestions. Blank text leaves the previous
                    // suggestions in the adapter.
                    if (newText.isNullOrBlank().not()) {
                        handleSearchSuggestions(newText!!)
                    }
                    return false
                }
            })
        }
    }

    /**
     * This column name is shared by the adapter's from-columns and the MatrixCursor, so both must
     * stay in step.
     */
    private val searchOptions = arrayOf("suggestions")

    /**
     * Binds the suggestions column to text1 of the built-in one-line list item. The adapter starts
     * with no cursor until populateAdapter supplies one.
     */
    private fun initSearchViewSuggestions() {
        val to = intArrayOf(android.R.id.text1)
        mAdapter = SimpleCursorAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            null,
            searchOptions,
            to,
            CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )
        binding.homeToolbar.searchView.apply {
            suggestionsAdapter = mAdapter
            isIconifiedByDefault = false
            // Finds the SearchView's inner text field by its framework id and sets its threshold
            // to 1, so suggestions show after a single typed character.
            findViewById<AutoCompleteTextView>(resources.getIdentifier("android:id/search_src_text", null, null)).threshold =
                1
            setOnSuggestionListener(object : SearchView.OnSuggestionListener {
                // Returning true marks the event as handled, so the SearchView takes no default
                // action of its own.
                override fun onSuggestionSelect(position: Int): Boolean {
                    return true
                }

                override fun onSuggestionClick(position: Int): Boolean {
                    // Reads the title from the clicked row and submits it as the query. That runs
                    // onQueryTextSubmit, which opens the search screen.
                    val cursor: Cursor = mAdapter?.getItem(position) as Cursor
                    val txt: String = cursor.getString(
                        cursor.getColumnIndex(searchOptions[0])
                    )
                    binding.homeToolbar.searchView.setQuery(txt, true)
                    return true
                }
            })
        }
    }


    private fun handleSearchSuggestions(query: String) {
        // The request goes out first. Its result arrives later through
        // searchSuggestionsMutableLiveData, which the observer below picks up.
        mainViewModel.searchSuggestions(query)
        // One observer for the view: the one an earlier keystroke added is replaced.
        mainViewModel.searchSuggestionsMutableLiveData.removeObservers(viewLifecycleOwner)
        mainViewModel.searchSuggestionsMutableLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // Null replies and empty lists are ignored, so the last suggestions stay on
                // screen.
                if (it != null) {
                    if (it.suggestions.isNullOrEmpty().not())
                        populateAdapter(it.suggestions!!)
                }
            })
    }

    private fun populateAdapter(results: List<SearchSuggestionsResponse.Suggestion?>) {
        // Cursor adapters need an _ID column. Each row gets its list index as id plus the title,
        // so results [A, null] give rows (0, A) and (1, null).
        val c = MatrixCursor(arrayOf(BaseColumns._ID, searchOptions[0]))
        for (i in results.indices) {
            c.addRow(arrayOf<Any?>(i, results[i]?.title))
        }
        // changeCursor closes the previous cursor as it swaps in the new one, so old cursors are
        // not left open.
        mAdapter!!.changeCursor(c)
    }
}
