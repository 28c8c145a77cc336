/*
 * Robolectric test that drives the app through the AppTest base, picks Arabic in the drawer, and
 * follows the restart to check both the drawer's text and the Accept-Language header the fake
 * server records.
 */
package com.galbevio.concierge.jobs

import android.widget.RadioButton
import android.widget.TextView
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.ui.fragments.main.FragmentHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LanguageTest : AppTest() {

    /** Choosing Arabic in the drawer restarts the app with Arabic texts and Arabic requests. */
    @Test
    fun arabicInDrawerRestartsInArabic() {
        launch()
        assertEquals("en", server.store.lastAcceptLanguage)
        activity.drawer.layout.findViewById<RadioButton>(R.id.arabic).performClick()
        assertTrue(activity.isFinishing)

        // The finishing activity has queued its own restart, and starting that intent is what
        // brings up the app in Arabic.
        start(shadowOf(activity).nextStartedActivity)
        waitUntil { destination() == R.id.fragmentHome }
        assertEquals("الرئيسية", activity.drawer.layout.findViewById<TextView>(R.id.home).text.toString())
        waitUntil { shownTexts(screen<FragmentHome>().binding.categoriesRV).contains("ملابس") }
        assertEquals("ar", server.store.lastAcceptLanguage)
    }
}
