/*
 * Covers the logged-in checkout: choosing an address in the bottom sheet with its delivery fee,
 * placing a cash order, the required payment type, coupon codes, the no-address case, and an order
 * reply that arrives after the user has left. Each test opens checkout as the seeded user. It
 * checks both the screen and the server's carts and orders, which are keyed by the user token "1".
 */
package com.galbevio.concierge.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Address
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class CheckoutTest : AppTest() {

    /** The address sheet picks an address, its delivery fee is added, cash places the order and empties the cart. */
    @Test
    fun cashOrderWithChosenAddress() {
        // Adds a second saved address with id 2, so the sheet lists two rows; the first row is the
        // seeded "Street 5" address.
        server.store.addresses += Address(2, 1, 1, "Gulf Road", "7", "30", null, null, null, null, null,
            "sara@example.com", "Sara Ahmed", "55512345")
        openCheckoutAsSara()
        assertEquals("Street 5, Capital", text(R.id.address_TV))

        click(R.id.changeAddress_TV)
        val sheetRows = activity.supportFragmentManager.findFragmentByTag("choose address")!!
            .requireView().findViewById<RecyclerView>(R.id.addresses_RV)
        waitUntil { sheetRows.childCount == 2 }
        sheetRows.getChildAt(1).performClick()
        // Both conditions are needed: the server's cart must record address 2, and the screen must
        // show the new total of 9.000 KD.
        waitUntil { server.store.carts["1"]?.delivery?.addressId == 2 && text(R.id.totalToPayAmount_TV) == "9.000 KD" }
        assertEquals("Gulf Road, Capital", text(R.id.address_TV))
        // The fee is shown with one decimal, unlike the three-decimal totals.
        assertEquals("1.5 KD", text(R.id.deliveryAmount_TV))

        click(R.id.cash_RB)
        click(R.id.placeOrder_btn)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.back_button) != null }
        // One order is stored with cash, address 2 and the 9.0 total, and the server's cart for
        // "1" has been removed.
        val order = server.store.orders.single()
        assertEquals("1", order.userToken)
        assertEquals("cash", order.payment)
        assertEquals(2, order.address.id)
        assertEquals(9.0, order.total, 0.001)
        assertNull(server.store.carts["1"])
        // The cart kept in preferences must also end up empty.
        waitUntil { activity.mainViewModel.preference.getCart()?.data?.items.isNullOrEmpty() }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.back_button).performClick()
        waitUntil { destination() == R.id.fragmentHome }
    }

    /** No payment type chosen gives the toast and places nothing. */
    @Test
    fun orderNeedsPaymentType() {
        openCheckoutAsSara()
        // No payment radio is clicked, so the button only shows the toast.
        click(R.id.placeOrder_btn)
        assertEquals(activity.getString(R.string.select_payment_type), ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.orders.isEmpty())
    }

    /** A known code discounts the total; an unknown one shows the server's message. */
    @Test
    fun couponDiscountsTotal() {
        openCheckoutAsSara()
        view<TextView>(R.id.coupon_et).text = "NOPE"
        click(R.id.addCoupon_BTN)
        val couponLayout = view<TextInputLayout>(R.id.coupon_layout)
        waitUntil { couponLayout.error != null }
        // The check uses contains, so the error may hold more text than the server's message.
        assertTrue(couponLayout.error.toString(), couponLayout.error!!.contains("This coupon is invalid or expired."))

        view<TextView>(R.id.coupon_et).text = "SAVE1"
        click(R.id.addCoupon_BTN)
        // With a valid code, the discount line reads 1.000 KD, the total reads 8.000 KD, and the
        // server's cart keeps the code.
        waitUntil { text(R.id.totalToPayAmount_TV) == "8.000 KD" }
        assertEquals(activity.getString(R.string.coupon_added), ShadowToast.getTextOfLatestToast())
        assertEquals("1.000 KD", text(R.id.discountAmount_TV))
        assertEquals("SAVE1", server.store.carts["1"]!!.couponCode)
    }

    /** Back on checkout after every saved address was deleted, it asks for one and keeps ordering off. */
    @Test
    fun checkoutWithoutAddressAsksForOne() {
        openCheckoutAsSara()
        val vm = activity.mainViewModel
        // Every address kept in preferences is deleted through the view model while checkout is
        // still open.
        vm.preference.getAddress()!!.forEach { address -> result<String?> { vm.deleteAddress(address.id.toString(), it) } }
        // Leaving for More and coming back makes checkout load again, this time with no address.
        click(R.id.more)
        waitUntil { destination() == R.id.fragmentMore }
        activity.onBackPressed()
        waitUntil { destination() == R.id.fragmentCheckout && view<View>(R.id.placeOrder_btn) != null }
        assertEquals(activity.getString(R.string.no_address), ShadowToast.getTextOfLatestToast())
        assertFalse(view<View>(R.id.placeOrder_btn).isEnabled)
    }

    /** An order answered after the user left checkout shows no dialog there. */
    @Test
    fun orderAnsweredAfterLeavingIsQuiet() {
        openCheckoutAsSara()
        click(R.id.cash_RB)
        leaveBeforeReply(activity.mainViewModel.createOrderLoadingState) { click(R.id.placeOrder_btn) }
        // Leaving mid-request ends on the cart, no dialog opens, and the order is still stored
        // exactly once.
        assertEquals(R.id.fragmentCart, destination())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(1, server.store.orders.size)
    }
}
