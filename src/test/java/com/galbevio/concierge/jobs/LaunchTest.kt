/*
 * Robolectric tests of app start-up against the fake server in the AppTest base: from splash to
 * home, the home section rows, and the push token reaching the backend. The two private helpers
 * work as a pair. layOut forces every row of the home list to bind, and sections reads the bound
 * rows back as a map of titles to product texts. The checks therefore compare what is on screen,
 * not the adapter's data.
 */
package com.galbevio.concierge.jobs

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.ui.fragments.FragmentSplash
import com.galbevio.concierge.ui.fragments.main.FragmentHome
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {

    /** The launcher opens splash, then home shows the store's sections and their products. */
    @Test
    fun launchShowsHomeSections() {
        start()
        // When the first start finishes the activity, the test follows the intent it queued so the
        // checks run on the restarted activity.
        if (activity.isFinishing) {
            println("Launch: MainActivity restarts itself once, from the stored language \"ar\" to the device's \"en\"")
            start(shadowOf(activity).nextStartedActivity)
        }
        assertEquals(R.id.fragmentSplash, destination())
        val splash = screen<FragmentSplash>().binding
        println("Splash shows: the logo, halves at x ${splash.logoHalf1.translationX} / ${splash.logoHalf2.translationX}, alpha ${splash.logoHalf1.alpha} / ${splash.logoHalf2.alpha}")

        waitUntil { destination() == R.id.fragmentHome }
        val list = screen<FragmentHome>().binding.categoriesRV
        var sections = emptyMap<String, List<String>>()
        // Rows bind asynchronously, so each poll lays the list out again until three sections each
        // show at least one product card.
        waitUntil {
            sections = sections(layOut(list))
            sections.size == 3 && sections.values.all { it.isNotEmpty() }
        }
        println("Home shows: $sections")
        assertEquals(listOf("Clothes", "Electronics", "Home"), sections.keys.toList())
        assertTrue(sections.toString(), sections.getValue("Clothes").any { it.contains("Classic T-shirt") })
    }

    /** Rows bound again show their own sections: after a refresh, and when a section empties and fills again. */
    @Test
    fun homeRowsKeepTheirSectionsWhenBoundAgain() {
        launch()
        val list = screen<FragmentHome>().binding.categoriesRV
        waitUntil { sections(layOut(list)).size == 3 }
        val all = listOf("Clothes", "Electronics", "Home")
        list.adapter!!.notifyDataSetChanged()
        waitUntil { true }
        assertEquals(all, sections(layOut(list)).keys.toList())
        // Exactly two of the bound rows show a banner slider after the rebind.
        assertEquals(2, (0 until list.childCount).count { list.getChildAt(it).findViewById<View>(R.id.bannerSlider)?.isShown == true })

        // Empties the last section's products directly in the view model's cached home data. A
        // rebind then drops that section from the screen, and restoring the list brings it back in
        // its place.
        val homeSection = activity.mainViewModel.homeMutableLiveData.value!!.data!!.categories!!.last()!!
        val products = homeSection.products
        homeSection.products = emptyList()
        list.adapter!!.notifyDataSetChanged()
        waitUntil { true }
        assertEquals(all - "Home", sections(layOut(list)).keys.toList())
        homeSection.products = products
        list.adapter!!.notifyDataSetChanged()
        waitUntil { true }
        assertEquals(all, sections(layOut(list)).keys.toList())
    }

    /** At launch the guest's device token is registered with the backend. */
    @Test
    fun deviceTokenReachesBackendForGuest() {
        launch()
        val token = FirebaseMessaging.getInstance().token.result
        waitUntil { server.store.fcmTokens.any { it.token == token } }
        val saved = server.store.fcmTokens.single()
        assertNull(saved.userId)
        assertEquals("1", saved.deviceType)
    }

    /** Measures and lays the list out on a tall screen, so that every row is bound. */
    private fun layOut(list: RecyclerView): RecyclerView {
        // Exact specs of 1080 by 20000 pixels make the list tall enough for every row to bind, so
        // childCount covers all sections and not only the visible ones.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list
    }

    /** Each section title with its product cards' texts (name, price). */
    private fun sections(list: RecyclerView): Map<String, List<String>> =
        (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.isShown && it.findViewById<View>(R.id.categoryName_TV) != null }
            .associate { row ->
                val products = row.findViewById<RecyclerView>(R.id.products_RV)
                // The map is keyed by title, so of two shown rows with the same title only the
                // last is kept. Each product's texts are joined by spaces, for example the name
                // "Classic T-shirt" followed by its price.
                row.findViewById<TextView>(R.id.categoryName_TV).text.toString() to
                    (0 until products.childCount).map { shownTexts(products.getChildAt(it)).joinToString(" ") }
            }
}
