/*
 * Robolectric tests of the order history screen against orders seeded straight into the fake
 * server's store. seedOrder adds an order for a given user token at the store's address 1. texts
 * flattens a row or a sheet into its TextView texts in layout order, so a whole row is checked as
 * one list.
 */
package com.galbevio.concierge.jobs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Order
import backend.OrderLine
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.ui.sheets.SheetOrderDetails
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderHistoryTest : AppTest() {

    private fun seedOrder(id: Int, userToken: String) {
        val address = server.store.addresses.single { it.id == 1 }
        // 24.0 plus 1.5 gives 25.5, the figure the history row shows as "25.500 KD" with three
        // decimals.
        server.store.orders.add(Order(id, userToken, "cash", null, address, listOf(OrderLine(2, null, 2, 12.0)),
            24.0, 0.0, 1.5, 25.5, 1, "2026-12-01 10:00:00"))
    }

    /**
     * The walk is depth-first, so texts come out in child order; views that are neither a TextView
     * nor a ViewGroup add nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The history lists the user's orders only, and a row opens the details sheet. */
    @Test
    fun ordersAreListedAndOneOpensDetails() {
        seedOrder(7, "1")
        // The order for another token must not appear, so exactly one row is expected.
        seedOrder(8, "someone-else")
        launch()
        loginAsSara()
        openAccountEntry(R.id.myOrders_TV, R.id.fragmentOrderHistory)
        val list = view<RecyclerView>(R.id.ordersHistory_RV)
        waitUntil { list.childCount > 0 }
        assertEquals(1, list.childCount)
        assertEquals(listOf("Order #7", "Pending", "25.500 KD", "2026-12-01 10:00:00"), texts(list.getChildAt(0)))

        list.getChildAt(0).performClick()
        // The details open as a sheet in the fragment manager, not as a navigation destination, so
        // the test polls the fragments for one that has a view.
        waitUntil { activity.supportFragmentManager.fragments.any { it is SheetOrderDetails && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SheetOrderDetails>().single().requireView()
        assertEquals("Pending", sheet.findViewById<TextView>(R.id.orderStatus_TV).text.toString())
        assertEquals("12 Street 5 3 Capital", sheet.findViewById<TextView>(R.id.address_TV).text.toString())
        assertEquals("1.500 KD", sheet.findViewById<TextView>(R.id.deliveryAmount_TV).text.toString())
        assertEquals("24.000 KD", sheet.findViewById<TextView>(R.id.totalToPayAmount_TV).text.toString())
    }

    /** Leaving the history before the orders arrive is quiet. */
    @Test
    fun leavingBeforeOrdersArrive() {
        seedOrder(7, "1")
        launch()
        loginAsSara()
        leaveBeforeReply(activity.mainViewModel.ordersLoadingState) { openAccountEntry(R.id.myOrders_TV, R.id.fragmentOrderHistory) }
        assertEquals(R.id.fragmentAccount, destination())
    }
}
