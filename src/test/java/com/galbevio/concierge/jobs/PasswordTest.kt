/*
 * Robolectric tests of the forgot-password and change-password flows, reading the outcome from the
 * fake server's user with id 1. openForgotPassword reaches the reset form from the Account entry
 * through login. changePassword types the new value into both the new and the confirmation field.
 * Some cases call MainViewModel directly through the base's result helper, which yields a success
 * flag and the response body.
 */
package com.galbevio.concierge.jobs

import android.widget.EditText
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PasswordTest : AppTest() {

    /**
     * This is a getter, so each access reads the current user record from the store instead of a
     * value taken at construction.
     */
    private val sara get() = server.store.users.single { it.id == 1 }

    private fun openForgotPassword() {
        click(R.id.account)
        waitUntil { destination() == R.id.fragmentLogin }
        click(R.id.forgetPassword)
        waitUntil { destination() == R.id.fragmentForgotPassword }
    }

    private fun changePassword(old: String, new: String) {
        type(R.id.oldPassword_et, old)
        type(R.id.newPassword_et, new)
        type(R.id.confirmNewPassword_et, new)
        click(R.id.changePassword_btn)
    }

    /** A known e-mail gets its reset code and the success toast. */
    @Test
    fun forgotPasswordByEmail() {
        launch()
        openForgotPassword()
        type(R.id.email_et, "sara@example.com")
        click(R.id.reset_btn)
        waitUntil { sara.resetCode != null }
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.success_reset_password) }
    }

    /** An unknown e-mail shows the server's error on the field; an empty one is refused before sending. */
    @Test
    fun forgotPasswordErrors() {
        launch()
        openForgotPassword()
        // With the field empty, pressing reset shows the local error first.
        click(R.id.reset_btn)
        val field = view<EditText>(R.id.email_et)
        assertEquals(activity.getString(R.string.fill_this_field), field.error?.toString())
        type(R.id.email_et, "nobody@example.com")
        click(R.id.reset_btn)
        // The field still carries the earlier local error, so the wait is for a different message,
        // the server's.
        waitUntil { field.error != null && field.error.toString() != activity.getString(R.string.fill_this_field) }
        assertEquals("We can't find a user with that email address.", field.error.toString())
        assertNull(sara.resetCode)

        // After serveErrorPages, the reset ends in the connection toast and not in a field error.
        serveErrorPages()
        click(R.id.reset_btn)
        waitUntil { !activity.mainViewModel.forgotPasswordLoadingState.showLoading }
        assertEquals(activity.getString(R.string.check_connection_try_again), ShadowToast.getTextOfLatestToast())
    }

    /** MainViewModel.forgotPasswordMobile reaches its endpoint and reports the result. */
    @Test
    fun forgotPasswordByMobile() {
        launch()
        val viewModel = activity.mainViewModel
        // A known mobile number succeeds with a null body and sets a reset code. An unknown one
        // fails with an errors object keyed "mobile".
        assertEquals(true to null, result<String?> { viewModel.forgotPasswordMobile("55512345", null, it) })
        assertNotNull(sara.resetCode)
        val (success, body) = result<String?> { viewModel.forgotPasswordMobile("99999999", null, it) }
        assertEquals(false, success)
        assertTrue(JSONObject(body!!).getJSONObject("errors").has("mobile"))
    }

    /** A wrong old password is an error; the new password is saved and logs in. */
    @Test
    fun changePassword() {
        launch()
        loginAsSara()
        openAccountEntry(R.id.changePassword_TV, R.id.fragmentChangePassword)
        changePassword("not-my-password", "newsecret1")
        waitUntil { fieldError(R.id.oldPassword_layout) != null }
        assertEquals("The current password is incorrect.", fieldError(R.id.oldPassword_layout))
        // A rejected change leaves the stored password as it was.
        assertEquals("secret123", sara.password)

        changePassword("secret123", "newsecret1")
        waitUntil { destination() == R.id.fragmentHome }
        assertEquals(activity.getString(R.string.password_changed_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals("newsecret1", sara.password)
        // The new password is checked by logging in through the view model; first is the success
        // flag.
        assertEquals(true, result<String?> { activity.mainViewModel.login("sara@example.com", "newsecret1", it) }.first)
    }

    /** A reset or a change answered after the user left touches no screen. */
    @Test
    fun answersAfterLeavingAreQuiet() {
        launch()
        openForgotPassword()
        leaveBeforeReply(activity.mainViewModel.forgotPasswordLoadingState) {
            type(R.id.email_et, "sara@example.com")
            click(R.id.reset_btn)
        }
        // Leaving the reset form returns to login, the screen it was opened from.
        assertEquals(R.id.fragmentLogin, destination())

        loginAsSara()
        openAccountEntry(R.id.changePassword_TV, R.id.fragmentChangePassword)
        leaveBeforeReply(activity.mainViewModel.changePasswordLoadingState) { changePassword("secret123", "newsecret1") }
        assertEquals(R.id.fragmentAccount, destination())
        // The server still applies the change even though no screen handles the reply.
        assertEquals("newsecret1", sara.password)
    }
}
