/*
 * Logs in as the seeded user Sara, opens her account info and checks the form against her stored
 * data. It then edits her name and mobile and checks both the server's record and the reopened
 * form. An error page on a second update must leave her on the form with the connection toast. The
 * second test leaves the form before an update answers and expects to end on the account screen.
 */
package com.galbevio.concierge.jobs

import android.widget.EditText
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ProfileTest : AppTest() {

    private fun shown(id: Int) = view<EditText>(id).text.toString()

    /** The profile shows the user's data; edits persist on the server and show again. */
    @Test
    fun profileIsShownAndEdited() {
        launch()
        loginAsSara()
        openAccountEntry(R.id.profile_TV, R.id.fragmentAccountInfo)
        assertEquals("Sara Ahmed", shown(R.id.fullname_et))
        assertEquals("sara@example.com", shown(R.id.email_et))
        assertEquals("55512345", shown(R.id.mobile_et))

        type(R.id.fullname_et, "Sara Khalid")
        type(R.id.mobile_et, "55500011")
        click(R.id.update_btn)
        waitUntil { destination() == R.id.fragmentHome }
        assertEquals(activity.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast())
        // The store's user with id 1 is read directly, so the update is shown to have reached the
        // server and not only the screen.
        val sara = server.store.users.single { it.id == 1 }
        assertEquals("Sara Khalid" to "55500011", sara.name to sara.mobile)

        waitUntil { activity.mainViewModel.preference.getProfile()?.data?.name == "Sara Khalid" }
        openAccountEntry(R.id.profile_TV, R.id.fragmentAccountInfo)
        assertEquals("Sara Khalid", shown(R.id.fullname_et))
        assertEquals("55500011", shown(R.id.mobile_et))

        // No field changed since reopening, so this update differs from the first only in getting
        // an error page.
        serveErrorPages()
        click(R.id.update_btn)
        waitUntil { !activity.mainViewModel.updateProfileLoadingState.showLoading }
        assertEquals(activity.getString(R.string.check_connection_try_again), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragmentAccountInfo, destination())
    }

    /** An update answered after the user left touches no screen. */
    @Test
    fun updateAnsweredAfterLeavingIsQuiet() {
        launch()
        loginAsSara()
        openAccountEntry(R.id.profile_TV, R.id.fragmentAccountInfo)
        leaveBeforeReply(activity.mainViewModel.updateProfileLoadingState) { click(R.id.update_btn) }
        assertEquals(R.id.fragmentAccount, destination())
    }
}
