/*
 * Walks the categories screen from its three entry points: the categories tab, a drawer row and a
 * home category title. It checks which products show as main, sub and second-level categories are
 * tapped. The last test binds a single product card to several products in turn through three
 * adapters, so a label set for one product must not remain when the card shows the next.
 * categories() waits for the screen and returns its binding, and assertSelected reads the selected
 * state from the chip's text colour.
 */
package com.galbevio.concierge.jobs

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.Category
import com.galbevio.concierge.databinding.FragmentCategoriesBinding
import com.galbevio.concierge.ui.adapter.BrandsByCategoryAdapter
import com.galbevio.concierge.ui.adapter.HomeProductsAdapter
import com.galbevio.concierge.ui.adapter.SimilarProductsAdapter
import com.galbevio.concierge.ui.common.DataBoundListAdapter
import com.galbevio.concierge.ui.fragments.FragmentProductDetails
import com.galbevio.concierge.ui.fragments.main.FragmentCategories
import com.galbevio.concierge.ui.fragments.main.FragmentHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CategoriesTest : AppTest() {

    /** From the drawer: main, sub and second-level categories show their products; a product opens its details. */
    @Test
    fun drawerCategoriesLeadDownToAProduct() {
        launch()
        click(R.id.categories)
        val screen = categories()
        // The initially shown category includes the T-shirt before any tap.
        waitUntil { "Classic T-shirt" in shownTexts(screen.brandsCategoryRV) }

        tap(screen.mainCategoriesRV, "Electronics")
        waitUntil { "Smartphone X" in shownTexts(screen.brandsCategoryRV) }
        // Choosing Electronics replaces the product list rather than adding to it.
        assertFalse("Classic T-shirt" in shownTexts(screen.brandsCategoryRV))

        tap(screen.mainCategoriesRV, "Clothes")
        tap(screen.subCategoriesRV, "Men")
        waitUntil { "Denim Jacket" in shownTexts(screen.brandsCategoryRV) }
        // The second-level category narrows the sub category: the jacket goes and the linen shirt
        // stays.
        tap(screen.secondSubcategoriesRV, "Shirts")
        waitUntil { "Denim Jacket" !in shownTexts(screen.brandsCategoryRV) }
        assertTrue("Linen Shirt" in shownTexts(screen.brandsCategoryRV))

        tap(screen.brandsCategoryRV, "Linen Shirt")
        waitUntil { destination() == R.id.fragmentProductDetails }
        // Product id 3 is the Linen Shirt, the same product that is set sold out in the last test.
        waitUntil { screen<FragmentProductDetails>().binding.product?.id == 3 }
    }

    /** From a drawer category row: that category is selected, shown and scrolled to, with its first sublevel. */
    @Test
    fun drawerCategoryRowPresetsTheCategory() {
        launch()
        val menu = ArrayList<View>()
        // The menu button is found in the home toolbar by its content description, and exactly one
        // match is required.
        screen<FragmentHome>().binding.homeToolbar.root
            .findViewsWithText(menu, activity.getString(R.string.menu), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        menu.single().performClick()
        // The drawer's list is looked up under the parent of the account view, because the home
        // screen's binding has a categoriesRV of its own.
        val drawerList = (view<View>(R.id.account).parent as View).findViewById<RecyclerView>(R.id.categories_RV)
        waitUntil { drawerList.adapter?.itemCount == 3 }
        // Home is the third of the three rows. Scrolling to it first makes sure it is laid out, so
        // it can be tapped by its text.
        drawerList.scrollToPosition(2)
        tap(drawerList, "Home")
        val screen = categories()
        waitUntil { "Ceramic Mug" in shownTexts(screen.brandsCategoryRV) }
        assertSelected(screen, "Home")
        // This category shows no sub-category list at all.
        assertEquals(View.GONE, screen.subCategoriesRV.visibility)
    }

    /** From a home category title: its products and sub-categories show. */
    @Test
    fun homeCategoryOpensItsProducts() {
        launch()
        tap(screen<FragmentHome>().binding.categoriesRV, "Clothes")
        val screen = categories()
        waitUntil { "Denim Jacket" in shownTexts(screen.brandsCategoryRV) }
        assertSelected(screen, "Clothes")
        assertTrue("Men" in shownTexts(screen.subCategoriesRV))
        assertFalse("Smartphone X" in shownTexts(screen.brandsCategoryRV))
    }

    /** A product card bound again to another product shows only that product's labels. */
    @Test
    fun reboundCardsShowOnlyTheirOwnLabels() {
        // Quantity 0 on product 3 makes the Linen Shirt sold out in every list bound below.
        server.store.product(3)!!.qty = 0
        launch()
        val soldOut = activity.getString(R.string.sold_out)
        // Looks up home products by title. single requires each title to occur exactly once across
        // the home categories.
        val homeProducts = { titles: List<String> ->
            activity.mainViewModel.homeMutableLiveData.value!!.data!!.categories!!
                .flatMap { it!!.products.orEmpty() }.let { all -> titles.map { t -> all.single { it.title == t } } }
        }
        waitUntil { activity.mainViewModel.homeMutableLiveData.value != null }
        bindInTurn(HomeProductsAdapter { _, _ -> }, homeProducts(listOf("Denim Jacket", "Linen Shirt", "Phone Case"))) { i, card ->
            if (i == 1) assertEquals(soldOut to View.GONE, card.soldOutTV.text.toString() to card.beforeSaleTV.visibility)
            if (i == 2) assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(card.saleTV, card.beforeSaleTV, card.soldOutTV).map { it.visibility })
        }

        click(R.id.categories)
        categories()
        waitUntil { activity.mainViewModel.categoriesMutableLiveData.value != null }
        // Gathers categories at every depth, each one before its sub-categories. Products are then
        // picked with first, so the earliest category holding a title wins.
        fun flatten(list: List<Category>?): List<Category> = list.orEmpty().flatMap { listOf(it) + flatten(it.subCategories) }
        val all = flatten(activity.mainViewModel.categoriesMutableLiveData.value!!.data).flatMap { it.products.orEmpty() }.filterNotNull()
        val products = listOf("Denim Jacket", "Linen Shirt", "Phone Case").map { t -> all.first { it.title == t } }
        bindInTurn(BrandsByCategoryAdapter { }, products) { i, card ->
            if (i == 1) assertEquals(soldOut to View.GONE, card.soldOutTV.text.toString() to card.beforeSaleTV.visibility)
            if (i == 2) assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(card.saleTV, card.beforeSaleTV, card.soldOutTV).map { it.visibility })
        }
        // The similar-products card has only the sold-out label to check.
        bindInTurn(SimilarProductsAdapter(activity.mainViewModel) { }, products) { i, card ->
            if (i == 1) assertEquals(soldOut, card.soldOutTV.text.toString())
            if (i == 2) assertEquals(View.GONE, card.soldOutTV.visibility)
        }
    }

    /** Binds one card to each item in turn, as a list does when it reuses the card, checking it after each. */
    private fun <T, B : ViewDataBinding> bindInTurn(adapter: DataBoundListAdapter<T, B>, items: List<T>, check: (Int, B) -> Unit) {
        // One holder is created with a FrameLayout as parent and view type 0, then bound to every
        // position, as a reused card would be. The check runs right after each bind.
        adapter.submitList(items)
        val card = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        items.indices.forEach { adapter.onBindViewHolder(card, it); check(it, card.binding) }
    }

    private fun categories(): FragmentCategoriesBinding {
        waitUntil { destination() == R.id.fragmentCategories }
        return screen<FragmentCategories>().binding
    }

    private fun assertSelected(screen: FragmentCategoriesBinding, title: String) {
        waitUntil { row(screen.mainCategoriesRV, title) != null }
        val chip = shownView(screen.mainCategoriesRV, title) as TextView
        // The selected chip is told apart by its white text colour.
        assertEquals(Color.WHITE, chip.currentTextColor)
    }
}
