package com.galbevio.concierge.jobs

import android.view.View
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.ui.fragments.main.FragmentHome
import com.smarteist.autoimageslider.SliderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ProductDetailsTest : AppTest() {

    /** A home product card opens its details: name, price, images and similar products. */
    @Test
    fun homeProductOpensItsDetails() {
        launch()
        val details = openProductFromHome("Classic T-shirt")
        assertEquals("Classic T-shirt", details.productName.text.toString())
        assertEquals(activity.getString(R.string.kuwait_currency_with_value, "5"), details.originalPriceTV.text.toString())
        assertEquals(server.store.product(1)!!.images.size + 1, slides(details.headerImageTV))
        waitUntil { shownTexts(details.similarProductsRV).containsAll(listOf("Denim Jacket", "Linen Shirt")) }

        // while details load again, none of this product's content shows
        activity.mainViewModel.productDetailsLoadingState.loadingState()
        details.executePendingBindings()
        assertFalse(details.tageRV.isShown)
        assertTrue(details.oneShimmer.isShown)
    }

    /** Tapping the header image shows the images full screen; back closes them, then leaves details. */
    @Test
    fun fullScreenImageClosesOnBack() {
        launch()
        val details = openProductFromHome("Classic T-shirt")
        details.headerImageTV.currentSlideView!!.performClick()
        assertEquals(View.VISIBLE, details.fullScreenImageTV.visibility)
        assertEquals(slides(details.headerImageTV), slides(details.imageSlider))

        activity.onBackPressed()
        assertEquals(View.GONE, details.fullScreenImageTV.visibility)
        assertEquals(R.id.fragmentProductDetails, destination())
        activity.onBackPressed()
        waitUntil { destination() == R.id.fragmentHome }
    }

    /** When the details cannot be fetched the screen says to check the connection. */
    @Test
    fun unreachableServerToastsOnDetails() {
        launch()
        server.stop()
        tap(screen<FragmentHome>().binding.categoriesRV, "Classic T-shirt")
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.check_connection_try_again) }
        assertEquals(R.id.fragmentProductDetails, destination())
    }

    /** How many slides a slider pages through. */
    private fun slides(slider: SliderView): Int {
        var count = 0
        while (true) {
            slider.currentPagePosition = count
            if (slider.currentSlideView == null) break
            count++
        }
        slider.currentPagePosition = 0
        return count
    }
}
