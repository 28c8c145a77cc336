/*
 * Robolectric tests of the More screen: the server's page list, a page's detail, and the language
 * button that relaunches the app. openMore both launches the app and navigates to More, so each
 * test starts with it.
 */
package com.galbevio.concierge.jobs

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.ui.activities.MainActivity
import com.yariksoffice.lingver.Lingver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MoreTest : AppTest() {

    private fun openMore() {
        launch()
        click(R.id.more)
        waitUntil { destination() == R.id.fragmentMore }
    }

    /** More lists the server's pages; a page opens with its title and its HTML as text. */
    @Test
    fun morePageOpensWithTitleAndDescription() {
        openMore()
        val pages = view<RecyclerView>(R.id.page_RV)
        waitUntil { pages.childCount == 2 }
        assertEquals(listOf("About us", "Terms and conditions"), shownTexts(pages))

        pages.getChildAt(0).performClick()
        waitUntil { destination() == R.id.fragmentPage }
        assertTrue(shownTexts(activity.window.decorView).contains("About us"))
        val description = text(R.id.description_TV)
        assertTrue(description, description.contains("A small shop in Kuwait."))
        // The description is rendered from HTML, so no raw paragraph tags remain in the shown
        // text.
        assertFalse(description, description.contains("<p>"))
    }

    /** The language button on More relaunches the app in Arabic, as the drawer's radio does. */
    @Test
    fun languageButtonSwitchesToArabic() {
        openMore()
        assertEquals("English", text(R.id.currentLanguage_TV))

        click(R.id.changeLanguage_BTN)
        assertEquals("ar", Lingver.getInstance().language)
        val relaunch = shadowOf(activity).nextStartedActivity
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        // Builds a new MainActivity from the captured intent and stores its controller in the
        // base's shared field, so the later helpers act on the relaunched activity.
        controller = Robolectric.buildActivity(MainActivity::class.java, relaunch).setup()
        waitUntil { destination() == R.id.fragmentHome }
        click(R.id.more)
        waitUntil { destination() == R.id.fragmentMore }
        assertEquals("العربية", text(R.id.currentLanguage_TV))
        val pages = view<RecyclerView>(R.id.page_RV)
        waitUntil { pages.childCount == 2 }
        // The first page title now comes back in Arabic, so the list was reloaded in the new
        // language.
        assertEquals("من نحن", shownTexts(pages).first())
    }
}
