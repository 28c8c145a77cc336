/*
 * Walks through registration from the login screen: fill the form, tick the terms button, submit,
 * then handle the SheetVerifyNumber sheet that opens for a new account. The sheet is found among
 * the activity's fragments, and its views are found under the sheet's own root. Main-looper time
 * is advanced to run out the resend timer. The store's User object is read directly to see
 * verification happen on the server.
 */
package com.galbevio.concierge.jobs

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.ui.sheets.SheetVerifyNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class RegisterTest : AppTest() {

    private fun openRegister() {
        click(R.id.account)
        waitUntil { destination() == R.id.fragmentLogin }
        click(R.id.register_btn)
        waitUntil { destination() == R.id.fragmentRegister }
    }

    private fun register(name: String, email: String, mobile: String, password: String) {
        type(R.id.fullname_et, name)
        type(R.id.email_et, email)
        type(R.id.mobile_et, mobile)
        type(R.id.password_et, password)
        type(R.id.confirmPassword_et, password)
        // Checked by setting isChecked rather than by a click, so a checked-change listener would
        // run but a click listener would not.
        view<RadioButton>(R.id.termsAndServices_RB).isChecked = true
        click(R.id.register_btn)
    }

    private fun sheet(): SheetVerifyNumber? =
        activity.supportFragmentManager.fragments.filterIsInstance<SheetVerifyNumber>().firstOrNull()

    private fun sheetView(id: Int): View = sheet()!!.requireView().findViewById(id)

    /** The server's validation errors land on their fields. */
    @Test
    fun serverErrorsLandOnFields() {
        launch()
        openRegister()
        // The seeded email and mobile are taken, and 123 is under six characters. register in
        // ShopRoutes gathers every error before throwing, so all three field errors come in one
        // 422 reply and no user is added.
        register("Nour", "sara@example.com", "55512345", "123")
        waitUntil { fieldError(R.id.email_layout) != null }
        assertEquals("The email has already been taken.", fieldError(R.id.email_layout))
        assertEquals("The mobile has already been taken.", fieldError(R.id.mobile_layout))
        assertEquals("The password must be at least 6 characters.", fieldError(R.id.password_layout))
        assertEquals(1, server.store.users.size)
    }

    /** A new account opens the OTP sheet; resend waits for its timer; a wrong code is refused; the right one verifies and goes home. */
    @Test
    fun newAccountVerifiesMobileWithOtp() {
        launch()
        openRegister()
        register("Nour Ali", "nour@example.com", "55598765", "nourpass1")
        waitUntil { sheet()?.view != null }
        // This is the store's own User object, so later checks see the changes that verified and
        // resendCode make to its fields.
        val user = server.store.users.single { it.email == "nour@example.com" }
        assertFalse(user.isVerified)

        val resend = sheetView(R.id.resend_BTN)
        assertFalse(resend.isEnabled)
        // Advances the main looper's clock by 61 seconds so the sheet's resend countdown runs out
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS)
        assertTrue(resend.isEnabled)
        resend.performClick()
        waitUntil { !activity.mainViewModel.codeLoadingState.showLoading }
        assertFalse(resend.isEnabled)

        val otp = sheetView(R.id.otp_view) as EditText
        // ShopRoutes' newCode yields 1000 to 9999, so a code is never 0000 and 0000 is what gets
        // typed here as the wrong code.
        otp.setText(if (user.code == "0000") "1111" else "0000")
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.wrong_code) }
        assertFalse(user.isVerified)

        // user.code is read now, after the resend replaced it, so the current code is typed.
        otp.setText(user.code)
        waitUntil { destination() == R.id.fragmentHome && sheet() == null }
        assertTrue(user.isVerified)
        assertEquals(activity.getString(R.string.register_success), ShadowToast.getTextOfLatestToast())
        assertNotNull(activity.mainViewModel.preference.getToken())
    }

    /** Closing the sheet unverified keeps the form, with no success; a resend that fails after it closed is quiet. */
    @Test
    fun closingSheetUnverifiedKeepsTheForm() {
        launch()
        openRegister()
        register("Nour Ali", "nour@example.com", "55598765", "nourpass1")
        waitUntil { sheet()?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS)
        // The click, the dismissal and server.stop run while the test holds server.store's
        // monitor. Server code that locks the same object cannot answer the resend until the sheet
        // is gone and the server is stopped.
        synchronized(server.store) {
            sheetView(R.id.resend_BTN).performClick()
            sheet()!!.dismiss()
            waitUntil { sheet() == null }
            server.stop()
        }
        waitUntil { !activity.mainViewModel.codeLoadingState.showLoading }
        assertEquals(R.id.fragmentRegister, destination())
        assertNotEquals(activity.getString(R.string.register_success), ShadowToast.getTextOfLatestToast())
        assertFalse(server.store.users.single { it.email == "nour@example.com" }.isVerified)
    }

    /** An error page in place of the server's answer asks to check the connection. */
    @Test
    fun errorPageAsksToCheckConnection() {
        launch()
        openRegister()
        serveErrorPages()
        register("Nour Ali", "nour@example.com", "55598765", "nourpass1")
        waitUntil { !activity.mainViewModel.registerLoadingState.showLoading }
        assertEquals(activity.getString(R.string.check_connection_try_again), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragmentRegister, destination())
    }

    /** A registration answered after the user left opens no code sheet. */
    @Test
    fun registrationAnsweredAfterLeavingIsQuiet() {
        launch()
        openRegister()
        leaveBeforeReply(activity.mainViewModel.registerLoadingState) { register("Nour Ali", "nour@example.com", "55598765", "nourpass1") }
        // Leaving the register form goes back to login, and the late reply must not open a sheet.
        assertEquals(R.id.fragmentLogin, destination())
        assertNull(sheet())
    }
}
