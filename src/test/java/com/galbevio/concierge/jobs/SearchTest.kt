/*
 * Exercises the home toolbar's SearchView. Typed text must fill its suggestions cursor from the
 * server, and a picked suggestion or a submitted query must lead to the search screen with
 * matching products. A result must then open product details. The helpers reach the inner
 * AutoCompleteTextView and read suggestion titles from the adapter's cursor. The last test counts
 * observers of the view model's suggestions LiveData: repeated keystrokes must not add observers,
 * and home's observer must go once home is left.
 */
package com.galbevio.concierge.jobs

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.SearchView
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.FragmentSearchBinding
import com.galbevio.concierge.ui.fragments.FragmentProductDetails
import com.galbevio.concierge.ui.fragments.FragmentSearch
import com.galbevio.concierge.ui.fragments.main.FragmentHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchTest : AppTest() {

    /** Typing on home shows the server's suggestions; picking one lists its products; a result opens its details. */
    @Test
    fun suggestionLeadsToResultAndDetails() {
        launch()
        val searchView = homeSearch()
        field(searchView).setText("shirt")
        // Both titles match shirt only because ShopRoutes' matches ignores case.
        waitUntil { suggestions(searchView) == listOf("Classic T-shirt", "Linen Shirt") }

        // The listener is called directly, with no parent or view. Position 1 is the second
        // suggestion, Linen Shirt.
        field(searchView).onItemClickListener.onItemClick(null, null, 1, 1L)
        val results = results()
        waitUntil { "Linen Shirt" in shownTexts(results.productsRV) }
        assertFalse("Classic T-shirt" in shownTexts(results.productsRV))
        assertEquals("Linen Shirt", results.searchView.query.toString())
        assertTrue(shownTexts(results.toolbar.root).toString(), activity.getString(R.string.search_hint) in shownTexts(results.toolbar.root))

        tap(results.productsRV, "Linen Shirt")
        waitUntil { destination() == R.id.fragmentProductDetails }
        waitUntil { screen<FragmentProductDetails>().binding.product?.id == 3 }
    }

    /** Submitting on home lists the matches; a query with no match shows the empty text. */
    @Test
    fun submittedQueriesListMatchesOrTheEmptyText() {
        launch()
        submit(homeSearch(), "mug")
        val results = results()
        waitUntil { "Ceramic Mug" in shownTexts(results.productsRV) }
        assertEquals(View.GONE, results.emptySearchTV.visibility)

        submit(results.searchView, "umbrella")
        waitUntil { results.emptySearchTV.isShown }
        assertEquals(activity.getString(R.string.no_search_results), results.emptySearchTV.text.toString())
        assertEquals(emptyList<String>(), shownTexts(results.productsRV))
    }

    /** The home toolbar's search field, which takes queries once home has loaded. */
    private fun homeSearch(): SearchView {
        val home = screen<FragmentHome>().binding
        waitUntil { home.categoriesRV.adapter != null }
        return home.homeToolbar.searchView
    }

    /**
     * android:id/search_src_text is the platform id of SearchView's text field. The fully
     * qualified name lets getIdentifier resolve it with no type or package given.
     */
    private fun field(searchView: SearchView): AutoCompleteTextView =
        searchView.findViewById(searchView.resources.getIdentifier("android:id/search_src_text", null, null))

    private fun submit(searchView: SearchView, query: String) {
        field(searchView).setText(query)
        // IME_ACTION_SEARCH on the text field submits the query as the keyboard's search key
        // would.
        field(searchView).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { true }
    }

    private fun suggestions(searchView: SearchView): List<String> {
        val cursor = searchView.suggestionsAdapter.cursor ?: return emptyList()
        // Column 1 of each row holds the suggestion text; column 0 is not read.
        return (0 until cursor.count).map { cursor.moveToPosition(it); cursor.getString(1) }
    }

    private fun results(): FragmentSearchBinding {
        waitUntil { destination() == R.id.fragmentSearch }
        return screen<FragmentSearch>().binding
    }

    /** However many keys are typed, one observer of the home screen gets the suggestions, and it goes once home is left. */
    @Test
    fun keystrokesShareOneSuggestionsObserver() {
        launch()
        val searchView = homeSearch()
        listOf("sh", "shi", "shir").forEach { field(searchView).setText(it) }
        waitUntil { suggestions(searchView) == listOf("Classic T-shirt", "Linen Shirt") }
        val suggestions = activity.mainViewModel.searchSuggestionsMutableLiveData
        assertEquals(1, observers(suggestions))

        submit(searchView, "shirt")
        results()
        // Once home is left its observer must be gone, so the single remaining observer is the
        // search screen's.
        assertEquals("the results screen's own", 1, observers(suggestions))
    }
}
