package com.galbevio.concierge.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import org.junit.Assert.assertTrue
import org.junit.Test

class LaunchTest : AppTest() {

    /** J1 and J2: the launcher opens splash, then home shows the store's sections and products. */
    @Test
    fun launchShowsHomeSections() {
        launch()
        val sections = view<RecyclerView>(R.id.categories_RV)
        waitUntil { sections.adapter != null && sections.childCount > 0 }
        val shown = texts(sections)
        println("Home shows: $shown")
        assertTrue(shown.toString(), shown.any { it.contains("Clothes") })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
