/*
 * Takes a guest from the cart through the guest checkout form to a placed order. It covers states
 * from the server, a state without delivery, required fields, optional account creation with OTP
 * verification, error pages in place of replies, and replies after the user has left.
 * openGuestCheckout stores the guest token, puts three of product 7 in that cart and waits for the
 * form's button to be enabled. fillForm then sets every required field, and most tests call the
 * two in that order. Server carts and orders are keyed by the guest token or, after registering,
 * by the new user's id.
 */
package com.galbevio.concierge.jobs

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import backend.CartLine
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.ui.sheets.SheetVerifyNumber
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class GuestCheckoutTest : AppTest() {

    /**
     * Set by openGuestCheckout from the token the app holds after launch; the order and cart
     * checks compare against it.
     */
    private lateinit var guestToken: String

    /** A guest fills the form, the state's delivery fee is added and the cash order is placed for the guest. */
    @Test
    fun guestPlacesCashOrder() {
        openGuestCheckout()
        fillForm()
        click(R.id.guestCheckOut_btn)
        waitUntil { destination() == R.id.fragmentCheckout && text(R.id.totalToPayAmount_TV) == "9.000 KD" }
        // The address line is the form's address text followed by the state name, with default
        // selection 0 being Capital.
        assertEquals("Near the mall, Capital", text(R.id.address_TV))

        click(R.id.cash_RB)
        click(R.id.placeOrder_btn)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.back_button) != null }
        // The form's full name, street and address become the order address's username, street and
        // address, and default position 0 gives stateId 1.
        val order = server.store.orders.single()
        assertEquals(guestToken, order.userToken)
        assertEquals("Guest Buyer", order.address.username)
        assertEquals("Mall Street", order.address.street)
        assertEquals("Near the mall", order.address.address)
        assertEquals(1, order.address.stateId)
        assertEquals(9.0, order.total, 0.001)
        // The guest's cart is removed from the server once the order is placed.
        assertNull(server.store.carts[guestToken])
    }

    /** States come from the server, one without delivery says so, and empty required fields are marked. */
    @Test
    fun statesAndFormValidation() {
        openGuestCheckout()
        val states = view<Spinner>(R.id.statesSpinner)
        assertEquals(listOf("Capital", "Jahra"), (0 until states.adapter.count).map { states.adapter.getItem(it).toString() })

        states.setSelection(1)
        // Jahra has no delivery, so choosing it shows the not-supported toast and disables the
        // button until Capital is chosen again.
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.not_supported) }
        assertFalse(view<View>(R.id.guestCheckOut_btn).isEnabled)

        states.setSelection(0)
        waitUntil { view<View>(R.id.guestCheckOut_btn).isEnabled }
        click(R.id.guestCheckOut_btn)
        // With every field blank, the full name field carries the error.
        assertEquals(activity.getString(R.string.fill_this_field), view<TextInputLayout>(R.id.fullname_layout).error)
        fillForm()
        // Clearing only the building after a full fill checks that field on its own, and the
        // screen stays on guest checkout.
        view<TextView>(R.id.building_et).text = ""
        click(R.id.guestCheckOut_btn)
        assertEquals(activity.getString(R.string.fill_this_field), view<TextInputLayout>(R.id.building_layout).error)
        assertEquals(R.id.fragmentGuestCheckout, destination())
    }

    /** With account creation the guest registers, verifies the code and orders under the new account's id. */
    @Test
    fun guestCreatesAccountThenOrders() {
        openGuestCheckout()
        fillForm()
        click(R.id.useData)
        // Choosing account creation shows the password field.
        assertEquals(View.VISIBLE, view<View>(R.id.password_layout).visibility)
        view<TextView>(R.id.password_et).text = "secret99"
        click(R.id.guestCheckOut_btn)

        // The OTP sheet tagged "choose time" opens after registration. By then the server has a
        // user for the form's email, and the guest's line of product 7 sits in a cart keyed by
        // that user's id.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("choose time") != null }
        val user = server.store.userByEmail("guest@example.com")!!
        assertEquals("7", server.store.carts[user.id.toString()]!!.lines.single().id)
        val sheet = activity.supportFragmentManager.findFragmentByTag("choose time") as SheetVerifyNumber
        sheet.requireView().findViewById<TextView>(R.id.otp_view).text = user.code
        waitUntil { destination() == R.id.fragmentCheckout && text(R.id.totalToPayAmount_TV) == "9.000 KD" }
        assertTrue(user.isVerified)

        click(R.id.cash_RB)
        click(R.id.placeOrder_btn)
        waitUntil { server.store.orders.isNotEmpty() }
        // The order is placed under the new user's id, not under the guest token.
        assertEquals(user.id.toString(), server.store.orders.single().userToken)
    }

    /** Error pages in place of the server's answers, on creating the account and on ordering, are said. */
    @Test
    fun errorPagesAreSaid() {
        openGuestCheckout()
        fillForm()
        click(R.id.useData)
        view<TextView>(R.id.password_et).text = "secret99"
        serveErrorPages()
        click(R.id.guestCheckOut_btn)
        waitUntil { !activity.mainViewModel.registerLoadingState.showLoading }
        // A failed registration shows the connection toast.
        assertEquals(activity.getString(R.string.check_connection_try_again), ShadowToast.getTextOfLatestToast())

        // With the app pointed at the server again, a second click on useData turns account
        // creation off, so this attempt goes straight to checkout.
        pointAt(server.baseUrl)
        click(R.id.useData)
        click(R.id.guestCheckOut_btn)
        waitUntil { destination() == R.id.fragmentCheckout && text(R.id.totalToPayAmount_TV) == "9.000 KD" }
        serveErrorPages()
        click(R.id.cash_RB)
        click(R.id.placeOrder_btn)
        waitUntil { !activity.mainViewModel.createOrderLoadingState.showLoading }
        // A failed order shows the error page's own text, unlike the connection toast shown for
        // registration, and stores nothing.
        assertEquals(ERROR_PAGE, ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.orders.isEmpty())
    }

    /** Answers on the chosen state or on the new account that come after the user left are quiet. */
    @Test
    fun answersAfterLeavingAreQuiet() {
        openGuestCheckout()
        leaveBeforeReply(activity.mainViewModel.statesLoadingState) {
            view<Spinner>(R.id.statesSpinner).setSelection(1)
            // Waiting for loading to start makes sure the state request is in flight when the user
            // leaves, and the user ends on the cart.
            waitUntil { activity.mainViewModel.statesLoadingState.showLoading }
        }
        assertEquals(R.id.fragmentCart, destination())

        click(R.id.checkOut_btn)
        waitUntil { destination() == R.id.fragmentGuestCheckout && view<View>(R.id.guestCheckOut_btn).isEnabled }
        fillForm()
        click(R.id.useData)
        view<TextView>(R.id.password_et).text = "secret99"
        leaveBeforeReply(activity.mainViewModel.registerLoadingState) { click(R.id.guestCheckOut_btn) }
        // No OTP sheet opens when the registration reply arrives after the user has left.
        assertNull(activity.supportFragmentManager.findFragmentByTag("choose time"))
    }

    private fun openGuestCheckout() {
        launch()
        guestToken = activity.mainViewModel.preference.getUserToken()!!
        server.store.cart(guestToken).lines += CartLine("7", 3)
        openCart(1)
        click(R.id.checkOut_btn)
        waitUntil { destination() == R.id.fragmentGuestCheckout && view<View>(R.id.guestCheckOut_btn).isEnabled }
    }

    private fun fillForm() {
        // Sets each field's text directly, leaving the state spinner at its default position 0.
        mapOf(R.id.fullname_et to "Guest Buyer", R.id.mobile_et to "55599999", R.id.email_et to "guest@example.com",
            R.id.address_et to "Near the mall", R.id.block_et to "4", R.id.streetName_et to "Mall Street",
            R.id.building_et to "8").forEach { (id, value) -> view<TextView>(id).text = value }
    }
}
