/*
 * Checks the cart screen against lines put straight into the server's cart for the current token.
 * It covers names, option text and totals, the quantity buttons, swipe-to-remove, and where
 * checkout leads for a guest, for a user without an address and for a user whose mobile is
 * unverified. Guest tests use the token the app holds after launch, while logged-in tests use the
 * cart keyed "1". Swiping is driven by calling the SwipeHelper callbacks directly, then
 * dispatching a tap with the local tap helper.
 */
package com.galbevio.concierge.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import backend.CartLine
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.ItemCartBinding
import com.galbevio.concierge.ui.sheets.SheetVerifyNumber
import com.galbevio.concierge.ui.utils.SwipeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class CartTest : AppTest() {

    /** Lines with their options and the total; plus and minus change the quantities on the server. */
    @Test
    fun cartShowsLinesAndChangesQuantities() {
        launch()
        val cart = server.store.cart(activity.mainViewModel.preference.getUserToken()!!)
        cart.lines += CartLine("var-4", 1)
        cart.lines += CartLine("2", 2)
        val rows = openCart(2)

        val first = rows.getChildAt(0)
        assertEquals("Classic T-shirt", first.findViewById<TextView>(R.id.productName_TV).text.toString())
        assertEquals("Size: L\nColor: Blue\n", first.findViewById<TextView>(R.id.productDescription_TV).text.toString())
        assertEquals("35.500 KD", text(R.id.total_TV))

        first.findViewById<View>(R.id.plus_IV).performClick()
        waitUntil { text(R.id.total_TV) == "41.000 KD" }
        assertEquals(2, cart.lines.first { it.id == "var-4" }.qty)

        rows.getChildAt(1).findViewById<View>(R.id.minus_IV).performClick()
        waitUntil { text(R.id.total_TV) == "26.000 KD" }
        assertEquals(1, cart.lines.first { it.id == "2" }.qty)

        // a line the server sends without a quantity: minus does nothing
        DataBindingUtil.getBinding<ItemCartBinding>(first)!!.item!!.qty = null
        first.findViewById<View>(R.id.minus_IV).performClick()
        waitUntil { true }
        assertEquals(2, cart.lines.first { it.id == "var-4" }.qty)
    }

    /** A swipe shows the remove button under the row; its tap removes the line; the empty cart has no checkout. */
    @Test
    fun swipeRemovesLineAndEmptyCartHasNoCheckout() {
        launch()
        val cart = server.store.cart(activity.mainViewModel.preference.getUserToken()!!)
        cart.lines += CartLine("7", 1)
        val rows = openCart(1)

        // The SwipeHelper is found as the single ItemTouchHelper decoration. Its callback is read
        // by reflection on the private mCallback field, since ItemTouchHelper has no getter for
        // it.
        val helper = (0 until rows.itemDecorationCount).map { rows.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
            .let { ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(it) as SwipeHelper }
        val holder = rows.findViewHolderForAdapterPosition(0)!!
        // onSwiped and then onChildDraw, with dX set to minus the row's width, draw the row fully
        // swiped left on a throwaway bitmap canvas. This puts the button under it in place before
        // the tap; isCurrentlyActive is true, as during a live swipe.
        helper.onSwiped(holder, ItemTouchHelper.LEFT)
        val row = holder.itemView
        helper.onChildDraw(Canvas(Bitmap.createBitmap(rows.width, rows.height, Bitmap.Config.ARGB_8888)), rows, holder,
            -row.width.toFloat(), 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        // The tap lands 10 pixels inside the row's right edge at its vertical middle, which is
        // where the left swipe uncovers the button.
        tap(rows, row.right - 10f, (row.top + row.bottom) / 2f)

        waitUntil { view<View>(R.id.emptyCart_TV).visibility == View.VISIBLE }
        assertTrue(cart.lines.isEmpty())
        // An empty cart hides the checkout bar and disables its button.
        assertEquals(View.GONE, view<View>(R.id.checkout_LL).visibility)
        assertFalse(view<View>(R.id.checkOut_btn).isEnabled)
    }

    /** A guest's checkout goes to guest checkout. */
    @Test
    fun guestGoesToGuestCheckout() {
        launch()
        server.store.cart(activity.mainViewModel.preference.getUserToken()!!).lines += CartLine("7", 1)
        openCart(1)
        click(R.id.checkOut_btn)
        waitUntil { destination() == R.id.fragmentGuestCheckout }
    }

    /** A user without a saved address sees the toast and stays in the cart. */
    @Test
    fun userWithoutAddressSeesToast() {
        // Clearing every address before launch leaves the logged-in user with none, so checkout
        // stops with the no-address toast.
        server.store.addresses.clear()
        launch()
        loginAsSara()
        server.store.cart("1").lines += CartLine("7", 1)
        openCart(1)
        click(R.id.checkOut_btn)
        assertEquals(activity.getString(R.string.no_address), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragmentCart, destination())
    }

    /** An unverified mobile gets the OTP sheet first, and checkout opens once the code is verified. */
    @Test
    fun unverifiedMobileGetsOtpSheetFirst() {
        server.store.users.first().isVerified = false
        launch()
        loginAsSara()
        server.store.cart("1").lines += CartLine("7", 1)
        openCart(1)
        click(R.id.checkOut_btn)
        // The OTP sheet is found by the tag "choose time". The test waits for its view and for the
        // code request to finish before entering the code.
        val sheet = activity.supportFragmentManager.findFragmentByTag("choose time") as SheetVerifyNumber
        waitUntil { sheet.view != null && !activity.mainViewModel.codeLoadingState.showLoading }
        assertEquals(R.id.fragmentCart, destination())

        // Setting the OTP view's text to the code the server stored for the user is enough to
        // verify and move on to checkout.
        sheet.requireView().findViewById<TextView>(R.id.otp_view).text = server.store.users.first().code
        waitUntil { destination() == R.id.fragmentCheckout }
        assertTrue(server.store.users.first().isVerified)
    }

    /**
     * Sends a down and an up event 50 ms apart at the same point, in the view's own coordinates,
     * so the view sees a tap with no movement.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        waitUntil { true }
    }
}
