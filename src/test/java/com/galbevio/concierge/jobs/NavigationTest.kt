/*
 * Robolectric tests of navigation in MainActivity: drawer items, the double back that exits from
 * home, and the toolbar back after re-creation. openDrawer finds the home toolbar's menu button
 * through menuButton and waits for the drawer, so it works only while home is shown.
 */
package com.galbevio.concierge.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.ui.fragments.main.FragmentHome
import com.galbevio.concierge.ui.fragments.main.FragmentMore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class NavigationTest : AppTest() {

    /** The home toolbar menu opens the drawer; each item opens its screen and back returns home. */
    @Test
    fun drawerItemsOpenTheirScreensAndBackReturnsHome() {
        launch()
        // Account leads to the login screen because the launched user is a guest.
        val screens = listOf(R.id.categories to R.id.fragmentCategories, R.id.account to R.id.fragmentLogin, R.id.more to R.id.fragmentMore)
        for ((item, screen) in screens) {
            openDrawer()
            activity.drawer.layout.findViewById<View>(item).performClick()
            waitUntil { destination() == screen }
            assertFalse(activity.drawer.isMenuOpened)
            activity.onBackPressed()
            waitUntil { destination() == R.id.fragmentHome }
        }
        openDrawer()
        activity.drawer.layout.findViewById<View>(R.id.home).performClick()
        // Choosing Home while already on home keeps home and closes the drawer.
        waitUntil { destination() == R.id.fragmentHome && !activity.drawer.isMenuOpened }
    }

    /** On home the first back only warns; a second one within two seconds exits. */
    @Test
    fun homeNeedsTwoBacksToExit() {
        launch()
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.double_tab_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // Idling the main looper for 2.1 seconds lets the two-second window lapse, so the next
        // back counts as a first back again and only warns.
        shadowOf(Looper.getMainLooper()).idleFor(2100, TimeUnit.MILLISECONDS)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun openDrawer() {
        menuButton(screen<FragmentHome>().binding.homeToolbar.root)!!.performClick()
        waitUntil { activity.drawer.isMenuOpened }
    }

    /**
     * Depth-first search of the toolbar's views that returns the first ImageButton with a click
     * listener, or null when there is none.
     */
    private fun menuButton(root: View): View? = when (root) {
        is ImageButton -> root.takeIf { it.hasOnClickListeners() }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { menuButton(root.getChildAt(it)) }
        else -> null
    }

    /** After the activity is re-created, as on rotation, the toolbar's back leaves one screen. */
    @Test
    fun backAfterRecreationLeavesOneScreen() {
        launch()
        click(R.id.more)
        waitUntil { destination() == R.id.fragmentMore }
        controller.recreate()
        waitUntil { destination() == R.id.fragmentMore && screen<FragmentMore>().view != null }
        // Exactly one observer stays on backClickEvent after re-creation. The single toolbar click
        // that follows must then pop only More and land on home.
        assertEquals(1, observers(activity.mainViewModel.backClickEvent))
        screen<FragmentMore>().binding.toolbar.back.performClick()
        waitUntil { true }
        assertEquals(R.id.fragmentHome, destination())
    }
}
