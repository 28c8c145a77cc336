/*
 * Drives the saved-address screens end to end against the test server. It covers listing and
 * deleting, adding through the form with states from the server, field errors from both the local
 * check and the server, and replies that arrive after the user has left. Each test launches, logs
 * in, then opens the list with openAddresses, whose expected row count (1 seeded, 2 after a save)
 * is also the wait condition. Assertions read both the screen and server.store, so the two must
 * stay in step.
 */
package com.galbevio.concierge.jobs

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class AddressesTest : AppTest() {

    /**
     * Reads the address text of each child the RecyclerView currently holds, in on-screen order.
     * It sees only attached children, not every adapter item.
     */
    private fun rows(): List<String> {
        val list = view<RecyclerView>(R.id.addresses_RV)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.address_TV).text.toString() }
    }

    /**
     * Waiting on the child count, not only on the destination, makes sure the list has arrived
     * before rows() is read.
     */
    private fun openAddresses(count: Int) {
        openAccountEntry(R.id.myAddresses_TV, R.id.fragmentMyAddresses)
        waitUntil { view<RecyclerView>(R.id.addresses_RV).childCount == count }
    }

    private fun fill(street: String, building: String, block: String, address: String) {
        type(R.id.streetName_et, street)
        type(R.id.building_et, building)
        type(R.id.block_et, block)
        type(R.id.address_et, address)
    }

    /** The saved addresses are listed and one is deleted on the server and from the list. */
    @Test
    fun addressesAreListedAndDeleted() {
        launch()
        loginAsSara()
        openAddresses(1)
        // The joined rows serve as the failure message, so a mismatch shows what was actually
        // listed.
        assertTrue(rows().toString(), rows().single().contains("Street 5"))
        view<RecyclerView>(R.id.addresses_RV).getChildAt(0).findViewById<View>(R.id.deleteItem_TV).performClick()
        waitUntil { view<TextView>(R.id.emptyAddresses_TV).visibility == View.VISIBLE }
        // The seeded address belongs to user id 1, so none left for that id shows the deletion
        // reached the server and not just the list.
        assertTrue(server.store.addresses.none { it.userId == 1 })
    }

    /** States come from the server, a new address is saved and shows in the list. */
    @Test
    fun addressIsAdded() {
        launch()
        loginAsSara()
        openAddresses(1)
        click(R.id.addAddress_btn)
        waitUntil { destination() == R.id.fragmentAddAddress }
        val states = view<Spinner>(R.id.statesSpinner)
        waitUntil { states.adapter?.count == 2 }
        assertEquals(listOf("Capital", "Jahra"), (0 until 2).map { states.adapter.getItem(it).toString() })
        states.setSelection(1)
        fill("Gulf Road", "7", "9", "Tower B")
        click(R.id.addAddress_btn)
        waitUntil { destination() == R.id.fragmentHome }
        assertEquals(activity.getString(R.string.address_added), ShadowToast.getTextOfLatestToast())
        val added = server.store.addresses.single { it.street == "Gulf Road" }
        // Traced from setSelection(1) above: position 1 (Jahra) is stored as stateId 2, and the
        // logged-in user's id is 1.
        assertEquals(1 to 2, added.userId to added.stateId)

        openAddresses(2)
        assertTrue(rows().toString(), rows().any { it.contains("Gulf Road") })
    }

    /** Empty required fields are refused on their field; the server's errors land on theirs. */
    @Test
    fun addAddressErrors() {
        launch()
        loginAsSara()
        openAddresses(1)
        click(R.id.addAddress_btn)
        waitUntil { destination() == R.id.fragmentAddAddress && view<Spinner>(R.id.statesSpinner).adapter != null }
        // Building is blank, so the local check stops on that field and the street field gets no
        // error.
        fill("Gulf Road", "", "9", "Tower B")
        click(R.id.addAddress_btn)
        assertEquals(activity.getString(R.string.fill_this_field), fieldError(R.id.building_layout))
        assertNull(fieldError(R.id.streetName_layout))

        // A single space passes the local check but the server refuses it. Its message lands on
        // the street field, the building error is cleared, and the store still holds only the
        // seeded address.
        fill(" ", "7", "9", "Tower B")
        click(R.id.addAddress_btn)
        waitUntil { fieldError(R.id.streetName_layout) != null }
        assertEquals("The street field is required.", fieldError(R.id.streetName_layout))
        assertNull(fieldError(R.id.building_layout))
        assertEquals(1, server.store.addresses.size)

        serveErrorPages()
        // The form still holds the previous valid entries, so only the error page makes this
        // attempt fail, and the user stays on the form.
        click(R.id.addAddress_btn)
        waitUntil { !activity.mainViewModel.addAddressLoadingState.showLoading }
        assertEquals(activity.getString(R.string.check_connection_try_again), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragmentAddAddress, destination())
    }

    /** Leaving the list before it arrives, or the form before the address is saved, is quiet. */
    @Test
    fun leavingBeforeRepliesIsQuiet() {
        launch()
        loginAsSara()
        // The list is opened and left before its reply comes, and the user must end back on the
        // account screen.
        leaveBeforeReply(activity.mainViewModel.userAddressesLoadingState) { openAccountEntry(R.id.myAddresses_TV, R.id.fragmentMyAddresses) }
        assertEquals(R.id.fragmentAccount, destination())

        openAddresses(1)
        click(R.id.addAddress_btn)
        waitUntil { destination() == R.id.fragmentAddAddress && view<Spinner>(R.id.statesSpinner).adapter != null }
        leaveBeforeReply(activity.mainViewModel.addAddressLoadingState) {
            fill("Gulf Road", "7", "9", "Tower B")
            click(R.id.addAddress_btn)
        }
        assertEquals(R.id.fragmentMyAddresses, destination())
        // The save still reached the server after the user left, giving two addresses, while the
        // screen stays on the list.
        assertEquals(2, server.store.addresses.size)
    }
}
