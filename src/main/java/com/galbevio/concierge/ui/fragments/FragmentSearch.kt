/*
 * Runs a product search screen: a SearchView offers live suggestions as the user types, and on
 * submit or on a tapped suggestion it asks the shared main view model for matching products and
 * lists them. Typing goes from onQueryTextChange to handleSearchSuggestions and the view model,
 * and populateAdapter turns the LiveData result into a MatrixCursor for the dropdown. Submitting
 * goes through getHome, which clears the earlier result, fetches, then merges every category's
 * products into one list for the RecyclerView. initSearchViewSuggestions must run before any
 * suggestion arrives, because populateAdapter and the click listener dereference mAdapter. A query
 * passed in the fragment arguments starts a search at once and also fills the search box.
 */
package com.galbevio.concierge.ui.fragments

import android.database.Cursor
import android.database.MatrixCursor
import android.provider.BaseColumns
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CursorAdapter
import android.widget.SearchView
import android.widget.SimpleCursorAdapter
import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.HomeResponse
import com.galbevio.concierge.api.models.SearchSuggestionsResponse
import com.galbevio.concierge.databinding.FragmentSearchBinding
import com.galbevio.concierge.ui.adapter.HomeProductsAdapter
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.utils.ViewUtils

class FragmentSearch : BaseFragment<FragmentSearchBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_search
    }

    /**
     * Cursor adapter behind the suggestion dropdown; it is null until initSearchViewSuggestions
     * runs, and its cursor is replaced on each new suggestion result.
     */
    private var mAdapter: SimpleCursorAdapter? = null

    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleNormal(getString(R.string.search_hint))
        binding.mainViewModel = mainViewModel
        initSearchViewSuggestions()
        initSearchView()
        // An empty bundle means there is no starting query; otherwise fromBundle throws if "query"
        // is missing or null.
        arguments!!.let { bundle ->
            if (!bundle.isEmpty) {
                val query = FragmentSearchArgs.fromBundle(bundle).query
                getHome(query)
                // Passing false keeps onQueryTextSubmit from starting a second search for the
                // query that getHome already sent.
                binding.searchView.setQuery(query, false)
            }
        }
    }


    private fun getHome(search: String) {
        // Clearing the shared result first keeps a previous search's products from being shown as
        // this one's; the observer skips null.
        mainViewModel.homeMutableLiveData.value = null
        // Hidden until the reply shows whether the search found anything.
        binding.emptySearchTV.visibility = View.GONE
        mainViewModel.getHome(search) { isSuccess, message ->
            mainViewModel.homeLoadingState.loadedState()
            // A reply that comes after the user left touches no view.
            if (view == null) return@getHome
            if (isSuccess) {

                // While the view's lifecycle is active, each non-null value rebuilds the list with
                // a fresh adapter, so no earlier rows carry over.
                mainViewModel.homeMutableLiveData.observe(viewLifecycleOwner, {
                    if (it != null) {
                        // Tapping a product opens its details screen, passing the product's id.
                        val productsAdapter =
                            HomeProductsAdapter { type: String, product: HomeResponse.Data.Category.Product ->
                                findNavController().navigate(
                                    FragmentSearchDirections.actionFragmentSearchToFragmentProductDetails(
                                        product.id!!
                                    )
                                )
                            }
                        binding.productsRV.adapter = productsAdapter
                        productsAdapter.submitList(null)
                        productsAdapter.notifyDataSetChanged()
                        val data: ArrayList<HomeResponse.Data.Category.Product> = ArrayList()
                        // Merges all categories into one list in category order; for example,
                        // categories with 2, 0 and 3 products give 5 rows, and null categories or
                        // product lists add nothing.
                        it.data?.categories?.forEach { category ->
                            if (!category?.products.isNullOrEmpty()) {
                                category?.products?.let { products ->
                                    data.addAll(products)
                                }
                            }
                        }

                        // When no category has products, the empty-search message is shown over an
                        // empty list.
                        if (data.isEmpty()) {
                            binding.emptySearchTV.visibility = View.VISIBLE
                            productsAdapter.submitList(null)
                            productsAdapter.notifyDataSetChanged()
                        } else {
                            productsAdapter.submitList(data)
                            productsAdapter.notifyDataSetChanged()
                        }

                    }
                })
            } else {
                // isAdded is checked first because requireActivity throws once the fragment is
                // detached.
                if (isAdded) ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
            }
        }
    }


    /**
     * Submitting runs a product search and typing asks for suggestions; null or blank text does
     * nothing in either case.
     */
    private fun initSearchView() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    if (query.isNotBlank()) {
                        getHome(query)
                    }
                }

                // Returning false leaves SearchView's default handling of the submit in place.
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                query?.let {
                    if (query.isNotBlank()) {
                        handleSearchSuggestions(it)
                    }
                }

                return false

            }

        })
    }

    /**
     * Each cursor row's "suggestions" column is shown in the text1 view of a one-line list item;
     * the cursor starts as null until populateAdapter supplies one.
     */
    private fun initSearchViewSuggestions() {
        val from = arrayOf("suggestions")
        val to = intArrayOf(android.R.id.text1)
        mAdapter = SimpleCursorAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            null,
            from,
            to,
            CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )
        binding.searchView.suggestionsAdapter = mAdapter

        // Keeps the search field expanded instead of collapsed to an icon.
        binding.searchView.isIconifiedByDefault = false
        // Show suggestions from the first typed character
        val searchPlateId: Int = resources
            .getIdentifier("android:id/search_src_text", null, null)
        val searchPlate = binding.searchView.findViewById<View>(searchPlateId) as AutoCompleteTextView
        searchPlate.threshold = 1
        binding.searchView.setOnSuggestionListener(object :
            SearchView.OnSuggestionListener {
            // Returning true claims the event, so highlighting a row leaves the query text
            // unchanged.
            override fun onSuggestionSelect(position: Int): Boolean {
                return true
            }

            // Reads the tapped row's title from the current cursor and submits it, which reaches
            // onQueryTextSubmit and so runs getHome; true stops SearchView's own click handling.
            override fun onSuggestionClick(position: Int): Boolean {
                val cursor = mAdapter!!.getItem(position) as Cursor
                val selection =
                    cursor.getString(cursor.getColumnIndex("suggestions"))
                binding.searchView.setQuery(selection, true)
                return true
            }
        })
    }


    /**
     * An empty or null suggestion list leaves the previous rows showing.
     */
    private fun handleSearchSuggestions(query: String) {
        mainViewModel.searchSuggestions(query)
        // One observer for the view: the one an earlier keystroke added is replaced.
        mainViewModel.searchSuggestionsMutableLiveData.removeObservers(viewLifecycleOwner)
        mainViewModel.searchSuggestionsMutableLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                if (!it.suggestions.isNullOrEmpty())
                    populateAdapter(it.suggestions)
            }
        })
    }

    private fun populateAdapter(results: List<SearchSuggestionsResponse.Suggestion?>?) {
        // CursorAdapter requires an _id column; rows are numbered 0, 1, 2 by position, and a null
        // suggestion gives a row with a null title.
        val c = MatrixCursor(arrayOf(BaseColumns._ID, "suggestions"))
        for (i in results!!.indices) {
            c.addRow(arrayOf(i, results[i]?.title))
        }
        // changeCursor closes the previous cursor as it swaps in the new one.
        mAdapter!!.changeCursor(c)
    }

}
