/*
 * Exercises the contact form under More. It covers sending the four fields, the local check for
 * blank fields, server validation errors on their fields, an error page in place of a reply, the
 * chat-app button that builds its intent from the settings number, and a reply that arrives after
 * the user has left. openContactUs waits for the settings to be stored before opening the screen;
 * the chat button's number comes from those settings.
 */
package com.galbevio.concierge.jobs

import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.EditText
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ContactUsTest : AppTest() {

    private fun openContactUs() {
        launch()
        waitUntil { activity.mainViewModel.preference.getSettings() != null }
        click(R.id.more)
        waitUntil { destination() == R.id.fragmentMore }
        click(R.id.contactUs_TV)
        waitUntil { destination() == R.id.fragmentContactUs }
    }

    /**
     * Fills the four fields in form order: name, phone, email, message.
     */
    private fun fill(name: String, phone: String, email: String, message: String) {
        type(R.id.name_et, name)
        type(R.id.phone_et, phone)
        type(R.id.email_et, email)
        type(R.id.messageEt, message)
    }

    /** The form sends its fields; the server keeps the message and the screen says thanks. */
    @Test
    fun contactFormIsSent() {
        openContactUs()
        fill("Sara", "55512345", "sara@example.com", "Where is my order?")
        click(R.id.send)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(activity.getString(R.string.success_contact_us), ShadowToast.getTextOfLatestToast())
        val sent = server.store.contactMessages.single()
        assertEquals(listOf("Sara", "55512345", "sara@example.com", "Where is my order?"),
            listOf(sent.username, sent.mobile, sent.email, sent.message))
    }

    /** Empty fields are refused one at a time before anything is sent. */
    @Test
    fun emptyFieldsAreRefused() {
        openContactUs()
        val required = activity.getString(R.string.fill_this_field)
        click(R.id.send)
        // With every field blank, only the first one, name, is marked.
        assertEquals(required, fieldError(R.id.name_lay))

        fill("Sara", "55512345", "sara@example.com", "")
        click(R.id.send)
        assertNull(fieldError(R.id.name_lay))
        // The message field shows its error on the EditText itself, not on a layout as the other
        // fields do.
        assertEquals(required, view<EditText>(R.id.messageEt).error?.toString())
        // Nothing reaches the server while any field is blank.
        assertTrue(server.store.contactMessages.isEmpty())
    }

    /** The server's validation errors land on their fields. */
    @Test
    fun serverErrorsLandOnFields() {
        openContactUs()
        // This email passes the local check but the server refuses it, and its message lands only
        // on the email layout.
        fill("Sara", "55512345", "not-an-email", "Hello")
        click(R.id.send)
        waitUntil { fieldError(R.id.email_lay) != null }

        assertEquals("The email must be a valid email address.", fieldError(R.id.email_lay))
        assertNull(fieldError(R.id.name_lay))
        assertTrue(server.store.contactMessages.isEmpty())

        // The form still holds the same fields, so only the error page makes this attempt fail
        // with the connection toast.
        serveErrorPages()
        click(R.id.send)
        waitUntil { !activity.mainViewModel.contactUsLoadingState.showLoading }
        assertEquals(activity.getString(R.string.check_connection_try_again), ShadowToast.getTextOfLatestToast())
    }

    /** WhatsApp opens wa.me with the settings' number when installed, otherwise says it is missing. */
    @Test
    fun whatsAppOpensTheSettingsNumber() {
        openContactUs()
        click(R.id.openWhatsapp_BTN)
        // Before the package is installed, the button only shows the not-installed toast.
        assertEquals(activity.getString(R.string.whatspp_not_installed), ShadowToast.getTextOfLatestToast())

        // Installing a package under the chat app's name in the shadow package manager makes the
        // next click start a view intent whose data carries the settings number.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        click(R.id.openWhatsapp_BTN)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://wa.me/96550001234", opened.dataString)
    }

    /** WhatsApp without a number in the settings opens wa.me with none. */
    @Test
    fun whatsAppWithoutNumberOpensWaMe() {
        // Removing the number from the seeded contact settings before launch leaves the intent's
        // data with no number after the base.
        server.store.seed.settings.getAsJsonObject("contact_us").remove("whatsapp")
        openContactUs()
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        click(R.id.openWhatsapp_BTN)
        assertEquals("https://wa.me/", shadowOf(activity).nextStartedActivity.dataString)
    }

    /** A message answered after the user left touches no screen. */
    @Test
    fun messageAnsweredAfterLeavingIsQuiet() {
        openContactUs()
        leaveBeforeReply(activity.mainViewModel.contactUsLoadingState) {
            fill("Sara", "55512345", "sara@example.com", "Where is my order?")
            click(R.id.send)
        }
        // Leaving ends on More, and the message is still stored exactly once.
        assertEquals(R.id.fragmentMore, destination())
        assertEquals(1, server.store.contactMessages.size)
    }
}
