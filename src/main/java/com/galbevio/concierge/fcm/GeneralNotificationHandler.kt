/*
 * Posts a plain notification whose tap target is an Intent for MainActivity. Because
 * notificationPendingIntent returns null, NotificationUtils wraps this Intent itself, adding
 * FLAG_ACTIVITY_CLEAR_TOP and making a one-shot PendingIntent.
 */
package com.galbevio.concierge.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.galbevio.concierge.ui.activities.MainActivity

/**
 * Handler for type "general"; it opens MainActivity and does not deep-link.
 */
class GeneralNotificationHandler(
    val context: Context,
    private val notificationUtils: NotificationUtils,
    private val notificationId: Int,
    private val notificationTitle: String,
    private val notificationBody: String
) : BaseNotificationHandler {


    override fun prepareNotification() {
        showNotification()
    }

    override fun notificationTitle(): String {
        return notificationTitle
    }

    override fun notificationMessage(): String {
        return notificationBody
    }

    /**
     * A new Intent is built on each call, and showNotification makes one call per post.
     */
    override fun notificationIntent(): Intent? {
        return Intent(context, MainActivity::class.java)
    }

    override fun showNotification() {
        notificationUtils.sendSmallNotification(
            notificationMessage(),
            notificationTitle(),
            notificationIntent(),
            notificationPendingIntent(),
            notificationId
        )
    }

    /**
     * Returning null here is what makes NotificationUtils fall back to the Intent above.
     */
    override fun notificationPendingIntent(): PendingIntent? {
        return null
    }


}
