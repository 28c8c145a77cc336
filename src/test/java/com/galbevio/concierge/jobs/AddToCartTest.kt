/*
 * Drives the product details screen of the launched app the way a user does. Each test checks the
 * toast shown and the cart lines the stub server holds afterwards. Every test opens a product from
 * home; the option tests first pick values in the options sheet, which is found under the tag
 * "choose time". cartLines flattens every cart on the server into id and quantity pairs, so an
 * empty list means no add reached the server.
 */
package com.galbevio.concierge.jobs

import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.FragmentProductDetailsBinding
import com.galbevio.concierge.ui.sheets.SheetProductOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class AddToCartTest : AppTest() {

    /** A product without options goes to the cart with the chosen quantity; badge and server cart show it. */
    @Test
    fun productWithoutOptionsIsAddedWithItsQuantity() {
        launch()
        val details = openProductFromHome("Denim Jacket")
        // Starting from quantity 1, two plus taps and one minus give 1 + 2 - 1 = 2.
        details.plusIV.performClick()
        details.plusIV.performClick()
        details.minusIV.performClick()
        assertEquals("2", details.productAmountTV.text.toString())

        details.addToCartBTN.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.added_to_cart) }
        assertEquals(listOf("2" to 2), cartLines())
        // The badge counts lines, not items: one line of quantity 2 shows 1.
        waitUntil { "1" in shownTexts(details.cartToolbar.root) }

        // From here every call gets a 502 HTML page. The second add must end loading and show the
        // connection toast rather than crash the app.
        serveErrorPages()
        details.addToCartBTN.performClick()
        waitUntil { !activity.mainViewModel.addToCartLoadingState.showLoading }
        assertEquals(activity.getString(R.string.check_connection_try_again), ShadowToast.getTextOfLatestToast())
    }

    /** The options chosen in the sheet pick the matching variation, which goes to the cart as var-<id>. */
    @Test
    fun chosenOptionsAddTheirVariation() {
        launch()
        val details = openProductFromHome("Classic T-shirt")
        choose(details, "Size", "M")
        choose(details, "Color", "Blue")

        details.addToCartBTN.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.added_to_cart) }
        // The chosen size and colour select variation 3, added at the default quantity of 1.
        assertEquals(listOf("var-3" to 1), cartLines())
    }

    /** A choice no variation has is refused with its toast, and nothing reaches the cart. */
    @Test
    fun choiceWithoutVariationIsRefused() {
        launch()
        val details = openProductFromHome("Classic T-shirt")
        // No variation of this product has this size and colour pair.
        choose(details, "Size", "S")
        choose(details, "Color", "Blue")

        details.addToCartBTN.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.no_such_variations) }
        assertEquals(emptyList<Pair<String, Int>>(), cartLines())
    }

    /** Plus stops at the stock with its toast. */
    @Test
    fun quantityOverStockIsRefused() {
        launch()
        val details = openProductFromHome("Linen Shirt")
        // The first plus is already refused, so the quantity stays at 1.
        details.plusIV.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.not_available_qty) }
        assertEquals("1", details.productAmountTV.text.toString())
    }

    private fun choose(details: FragmentProductDetailsBinding, option: String, value: String) {
        tap(details.productOptionsRv, option)
        // The sheet's view exists only after its fragment transaction runs, so the wait comes
        // before the cast.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("choose time")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("choose time") as SheetProductOptions
        assertEquals(option, sheet.binding.optionTitleTV.text.toString())
        tap(sheet.binding.optionsRV, value)
        // Choosing a value dismisses the sheet; the details list must then show the chosen value.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("choose time") == null }
        assertEquals(value, shownTexts(details.productOptionsRv).find { it == value })
    }

    private fun cartLines(): List<Pair<String, Int>> =
        server.store.carts.values.flatMap { cart -> cart.lines.map { it.id to it.qty } }
}
