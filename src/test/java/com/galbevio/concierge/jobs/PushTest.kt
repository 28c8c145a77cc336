/*
 * Feeds data messages straight into the messaging service and checks what it posts through
 * Robolectric's shadow NotificationManager. A tap is imitated by starting MainActivity with the
 * intent saved in the notification's PendingIntent. Each opening test first waits for the
 * destination, then waits out the splash and startup work to show the app stays there. The last
 * test launches the app normally and follows the FCM token into the store, first with no user,
 * then with Sara's id after login.
 */
package com.galbevio.concierge.jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.fcm.MyFirebaseMessagingService
import com.galbevio.concierge.ui.activities.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {

    private val notifications
        get() = shadowOf(
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        ).allNotifications

    private fun receive(vararg data: Pair<String, String>) {
        // A fresh service is built and created for each message, and onMessageReceived is called
        // directly, so no Firebase delivery takes part.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf(*data)))
    }

    /** Taps the notification: its content intent is launched as Android would start it. */
    private fun tap(notification: Notification) {
        // The last saved intent is the one the PendingIntent would deliver. Assigning controller
        // swaps in the activity started from it.
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Lets the splash timer and the bootstrap calls run out, then returns where the app is. */
    private fun settledDestination(): Int? {
        // The deadline is wall-clock time, 2.5 seconds from now. The condition ignores the app's
        // state, so this returns only once that time has passed.
        val end = System.currentTimeMillis() + 2500
        waitUntil { System.currentTimeMillis() > end }
        return destination()
    }

    /** A general message posts a notification whose tap opens home. */
    @Test
    fun generalNotificationOpensHome() {
        receive("type" to "general", "title" to "Sale", "body" to "Everything 10% off")
        val posted = notifications.single()
        assertEquals("Sale", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Everything 10% off", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        tap(posted)
        waitUntil { destination() == R.id.fragmentHome }
        assertEquals(R.id.fragmentHome, settledDestination())
    }

    /** A category message opens that category. */
    @Test
    fun categoryNotificationOpensCategory() {
        receive("type" to "category", "id" to "2", "title" to "New in", "body" to "Shoes")
        tap(notifications.single())
        waitUntil { destination() == R.id.fragmentCategories }
        assertEquals(R.id.fragmentCategories, settledDestination())
        // Category ids travel as a String argument, while the product test reads productId as an
        // Int.
        assertEquals("2", activity.navController().currentBackStackEntry!!.arguments!!.getString("categoryId"))
    }

    /** A product message opens that product. */
    @Test
    fun productNotificationOpensProduct() {
        receive("type" to "product", "id" to "1", "title" to "Back in stock", "body" to "Shirt")
        tap(notifications.single())
        waitUntil { destination() == R.id.fragmentProductDetails }
        assertEquals(R.id.fragmentProductDetails, settledDestination())
        assertTrue(shownTexts(activity.window.decorView).contains("Classic T-shirt"))
        assertEquals(1, activity.navController().currentBackStackEntry!!.arguments!!.getInt("productId"))
    }

    /** An unknown type or a category/product without an id posts nothing. */
    @Test
    fun unknownTypeOrMissingIdPostsNothing() {
        receive("type" to "order", "id" to "1", "title" to "t", "body" to "b")
        receive("type" to "category", "title" to "t", "body" to "b")
        receive("type" to "product", "title" to "t", "body" to "b")
        // Neither an unknown type nor a missing id may post. No launch is needed because only the
        // service runs.
        assertTrue(notifications.isEmpty())
    }

    /** The launch sends the guest's push token; after login it is sent again with the user's id. */
    @Test
    fun pushTokenReachesServerWithUserAfterLogin() {
        launch()
        val token = FirebaseMessaging.getInstance().token.result
        waitUntil { server.store.fcmTokens.any { it.token == token } }
        // saveFcmToken in ShopRoutes stores a blank or missing user_id as null, so the guest's
        // upload leaves userId null.
        assertEquals(null, server.store.fcmTokens.single { it.token == token }.userId)

        activity.mainViewModel.login("sara@example.com", "secret123") { _, _ -> }
        // single still holds after login because saveFcmToken updates a known token in place
        // instead of adding a second entry.
        waitUntil { server.store.fcmTokens.single { it.token == token }.userId == "1" }
        assertEquals("1", server.store.fcmTokens.single { it.token == token }.deviceType)
    }
}
