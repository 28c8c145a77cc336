/*
 * Calls the view model's favourite methods as Sara and, after each call, checks the store's
 * favourites for her id.
 */
package com.galbevio.concierge.jobs

import com.galbevio.concierge.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ServerFavoritesTest : AppTest() {

    /** The logged-in user adds a product to her server favourites, lists them and removes it. */
    @Test
    fun addListRemoveServerFavourite() {
        launch()
        loginAsSara()
        val vm = activity.mainViewModel
        val sara = server.store.userByEmail("sara@example.com")!!
        waitUntil { server.store.fcmTokens.any { it.userId == sara.id.toString() } }

        assertEquals(true to null, result<String?> { vm.addToFavorites("1", it) })
        assertEquals(setOf(1), server.store.favourites[sara.id])

        assertEquals(true to null, result<String?> { vm.getFavorites(it) })
        assertEquals(listOf("Classic T-shirt"), vm.favoritesMutableLiveData.value!!.data!!.map { it.title })

        assertEquals(true to null, result<String?> { vm.removeFromFavorites("1", it) })
        // The set is empty, not missing. favouritesOf creates it once with getOrPut, and removal
        // only takes the id out.
        assertEquals(emptySet<Int>(), server.store.favourites[sara.id])
    }
}
