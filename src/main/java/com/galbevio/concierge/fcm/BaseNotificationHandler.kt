/*
 * Contract for one notification type: a title and a message, plus a tap target given as an Intent
 * or a PendingIntent.
 */
package com.galbevio.concierge.fcm

import android.app.PendingIntent
import android.content.Intent

interface BaseNotificationHandler {
    fun prepareNotification()
    fun notificationTitle(): String
    fun notificationMessage(): String
    fun showNotification()
    fun notificationIntent(): Intent?
    fun notificationPendingIntent(): PendingIntent?
}
