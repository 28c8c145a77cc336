package com.galbevio.concierge.jobs

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.FragmentCategoriesBinding
import com.galbevio.concierge.ui.fragments.FragmentProductDetails
import com.galbevio.concierge.ui.fragments.main.FragmentCategories
import com.galbevio.concierge.ui.fragments.main.FragmentHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CategoriesTest : AppTest() {

    /** J4 from the drawer: main, sub and second-level categories show their products; a product opens its details. */
    @Test
    fun drawerCategoriesLeadDownToAProduct() {
        launch()
        click(R.id.categories)
        val screen = categories()
        waitUntil { "Classic T-shirt" in shownTexts(screen.brandsCategoryRV) }

        tap(screen.mainCategoriesRV, "Electronics")
        waitUntil { "Smartphone X" in shownTexts(screen.brandsCategoryRV) }
        assertFalse("Classic T-shirt" in shownTexts(screen.brandsCategoryRV))

        tap(screen.mainCategoriesRV, "Clothes")
        tap(screen.subCategoriesRV, "Men")
        waitUntil { "Denim Jacket" in shownTexts(screen.brandsCategoryRV) }
        tap(screen.secondSubcategoriesRV, "Shirts")
        waitUntil { "Denim Jacket" !in shownTexts(screen.brandsCategoryRV) }
        assertTrue("Linen Shirt" in shownTexts(screen.brandsCategoryRV))

        tap(screen.brandsCategoryRV, "Linen Shirt")
        waitUntil { destination() == R.id.fragmentProductDetails }
        waitUntil { screen<FragmentProductDetails>().binding.product?.id == 3 }
    }

    /** J4 from a drawer category row: that category is selected, shown and scrolled to, with its first sublevel. */
    @Test
    fun drawerCategoryRowPresetsTheCategory() {
        launch()
        val menu = ArrayList<View>()
        screen<FragmentHome>().binding.homeToolbar.root
            .findViewsWithText(menu, activity.getString(R.string.menu), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        menu.single().performClick()
        val drawerList = (view<View>(R.id.account).parent as View).findViewById<RecyclerView>(R.id.categories_RV)
        waitUntil { drawerList.adapter?.itemCount == 3 }
        drawerList.scrollToPosition(2)
        tap(drawerList, "Home")
        val screen = categories()
        waitUntil { "Ceramic Mug" in shownTexts(screen.brandsCategoryRV) }
        assertSelected(screen, "Home")
        assertEquals(View.GONE, screen.subCategoriesRV.visibility)
    }

    /** J4 from a home category title: its products and sub-categories show. */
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

    private fun categories(): FragmentCategoriesBinding {
        waitUntil { destination() == R.id.fragmentCategories }
        return screen<FragmentCategories>().binding
    }

    private fun assertSelected(screen: FragmentCategoriesBinding, title: String) {
        waitUntil { row(screen.mainCategoriesRV, title) != null }
        val chip = shownView(screen.mainCategoriesRV, title) as TextView
        assertEquals(Color.WHITE, chip.currentTextColor)
    }
}
