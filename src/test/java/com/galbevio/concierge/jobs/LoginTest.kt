/*
 * Robolectric tests of the login screen and the account hub against the fake server's store.
 * openLogin must run first and reaches the login screen through the Account item; login then fills
 * both fields and presses the button. Assertions read both the app's stored preferences and the
 * server's token, cart and FCM tables.
 */
package com.galbevio.concierge.jobs

import backend.Cart
import backend.CartLine
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    private fun openLogin() {
        click(R.id.account)
        waitUntil { destination() == R.id.fragmentLogin }
    }

    private fun login(email: String, password: String) {
        type(R.id.email_et, email)
        type(R.id.password_et, password)
        click(R.id.login_btn)
    }

    /** A guest's Account entry opens login; good credentials log in, fetch her data and go home. */
    @Test
    fun guestAccountOpensLoginAndGoodCredentialsLogIn() {
        // Seeds a server cart for user id "1" with one line, so after login the fetched cart count
        // must be 1.
        server.store.carts["1"] = Cart().apply { lines.add(CartLine("2", 1)) }
        launch()
        openLogin()
        login("sara@example.com", "secret123")
        waitUntil { destination() == R.id.fragmentHome }
        assertEquals(activity.getString(R.string.login_success), ShadowToast.getTextOfLatestToast())
        val preference = activity.mainViewModel.preference
        // Profile, address, cart and the user's FCM token arrive through separate requests after
        // navigation, so all four are polled together.
        waitUntil {
            preference.getProfile()?.data != null && preference.getAddress() != null &&
                preference.getCart()?.data?.count == 1 && server.store.fcmTokens.any { it.userId == "1" }
        }
        // The stored token carries a "Bearer " prefix. With the prefix stripped, it is the key in
        // the server's token table, which maps it to user 1.
        assertEquals(1, server.store.tokens[preference.getToken()!!.removePrefix("Bearer ")])
        assertEquals("sara@example.com", preference.getProfile()!!.data!!.email)
        assertEquals(listOf(1), preference.getAddress()!!.map { it.id })
    }

    /** Wrong credentials show the server's error on the e-mail field and keep the user a guest. */
    @Test
    fun wrongCredentialsShowServerError() {
        launch()
        openLogin()
        login("sara@example.com", "wrong-password")
        waitUntil { fieldError(R.id.email_lay) != null }
        assertEquals("These credentials do not match our records.", fieldError(R.id.email_lay))
        assertEquals(R.id.fragmentLogin, destination())
        assertTrue(activity.mainViewModel.preference.getToken().isNullOrBlank())
    }

    /** Empty fields are refused one at a time before anything is sent. */
    @Test
    fun emptyFieldsAreRefused() {
        launch()
        openLogin()
        // With both fields empty only the e-mail field is flagged; the password is checked only
        // once the e-mail is filled.
        login("", "")
        val fill = activity.getString(R.string.fill_this_field)
        assertEquals(fill, fieldError(R.id.email_lay))
        assertNull(fieldError(R.id.password_lay))
        login("sara@example.com", "")
        assertNull(fieldError(R.id.email_lay))
        assertEquals(fill, fieldError(R.id.password_lay))
        // Neither attempt led to a token being issued.
        assertTrue(server.store.tokens.isEmpty())
    }

    /** A logged-in user sees the account hub and each entry opens its screen. */
    @Test
    fun accountHubEntriesOpenTheirScreens() {
        launch()
        loginAsSara()
        val viewModel = activity.mainViewModel
        // Each triple pairs a hub entry with its destination and a condition that is true once
        // that screen's loading has finished. Screens without a loading state use a constant true.
        val entries = listOf(
            Triple(R.id.profile_TV, R.id.fragmentAccountInfo) { true },
            Triple(R.id.myAddresses_TV, R.id.fragmentMyAddresses) { !viewModel.userAddressesLoadingState.showLoading },
            Triple(R.id.myOrders_TV, R.id.fragmentOrderHistory) { !viewModel.ordersLoadingState.showLoading },
            Triple(R.id.favorites_TV, R.id.fragmentFavorites) { true },
            Triple(R.id.changePassword_TV, R.id.fragmentChangePassword) { true }
        )
        for ((entry, screen, loaded) in entries) {
            openAccountEntry(entry, screen)
            waitUntil(condition = loaded)
            // Popping back to the hub between entries makes each entry open from the same starting
            // screen.
            activity.navController().popBackStack()
            waitUntil { destination() == R.id.fragmentAccount }
        }
    }
}
