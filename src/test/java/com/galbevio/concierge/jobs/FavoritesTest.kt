/*
 * Checks favourites added from the product details screen and from its similar-products list. It
 * also checks the favourites screen, which lists, opens and removes them, and its empty state.
 * Results are checked both on screen and in the favourites stored in preferences.
 */
package com.galbevio.concierge.jobs

import com.galbevio.concierge.AppTest
import com.galbevio.concierge.NavGraphDirections
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.FragmentFavoritesBinding
import com.galbevio.concierge.ui.fragments.FragmentFavorites
import com.galbevio.concierge.ui.fragments.FragmentProductDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class FavoritesTest : AppTest() {

    /** Hearts on details and on a similar product keep both; the list opens one and its heart removes one. */
    @Test
    fun heartsFillTheListThatOpensAndRemoves() {
        launch()
        val details = openProductFromHome("Classic T-shirt")
        details.addToFavoritesIV.performClick()
        assertEquals(activity.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast())
        waitUntil { row(details.similarProductsRV, "Denim Jacket") != null }
        // Clearing toasts first makes the next assertion see only the toast from the similar
        // product's heart.
        ShadowToast.reset()
        row(details.similarProductsRV, "Denim Jacket")!!.findViewById<android.view.View>(R.id.addToFavorites_IV).performClick()
        assertEquals(activity.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast())

        val list = favorites()
        waitUntil { row(list.favoritesRV, "Classic T-shirt") != null && row(list.favoritesRV, "Denim Jacket") != null }
        assertFalse(list.empty)

        tap(list.favoritesRV, "Denim Jacket")
        waitUntil { destination() == R.id.fragmentProductDetails && screen<FragmentProductDetails>().binding.product?.id == 2 }
        activity.onBackPressed()
        // Back already returns to favourites, so the helper only waits and fetches the binding
        // again.
        val again = favorites(navigate = false)
        waitUntil { row(again.favoritesRV, "Classic T-shirt") != null }
        row(again.favoritesRV, "Classic T-shirt")!!.findViewById<android.view.View>(R.id.addToFavorites_IV).performClick()
        waitUntil { row(again.favoritesRV, "Classic T-shirt") == null }
        assertTrue(row(again.favoritesRV, "Denim Jacket") != null)
        // Only the jacket, product id 2, is left in the stored favourites.
        assertEquals(listOf(2), activity.mainViewModel.preference.getFavorites()!!.map { it.id })
    }

    /** With nothing kept the favourites screen shows its empty state. */
    @Test
    fun noFavoritesShowsTheEmptyState() {
        launch()
        val list = favorites()
        waitUntil { activity.getString(R.string.no_favorites) in shownTexts(list.root) }
        assertTrue(list.empty)
        assertEquals(0, list.favoritesRV.childCount)
    }

    /**
     * Navigates by the global action unless told not to, then waits for the destination and
     * returns the screen's binding.
     */
    private fun favorites(navigate: Boolean = true): FragmentFavoritesBinding {
        if (navigate) activity.navController().navigate(NavGraphDirections.actionGlobalFragmentFavorites())
        waitUntil { destination() == R.id.fragmentFavorites }
        return screen<FragmentFavorites>().binding
    }
}
