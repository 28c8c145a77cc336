/*
 * Turns one push message into a typed notification handler and posts it. sendNotification copies
 * the title and body from the data payload into fields. It then calls handle, which picks the
 * General, Category or Product handler by the type key. The fields must be set before handle runs,
 * because each handler receives their values in its constructor. An unknown type, or a category or
 * product message without ID, yields null, and nothing is shown.
 */
package com.galbevio.concierge.fcm

import android.content.Context
import android.util.Log

import com.google.firebase.messaging.RemoteMessage

class NotificationHandler(
    private val context: Context,
    private val notificationUtils: NotificationUtils,
    private val remoteMessage: RemoteMessage?,
    private val notificationId: Int
) {

    /**
     * Both stay empty until sendNotification fills them from the payload.
     */
    var notificationTitle: String = ""
    var notificationBody: String = ""

    fun sendNotification() {
        if (remoteMessage != null) {
            if (remoteMessage.data != null) {

                // A missing title or body becomes an empty string, not null.
                notificationTitle = remoteMessage.data[TITLE] ?: ""
                notificationBody = remoteMessage.data[BODY] ?: ""

                handle(
                    //notification type key
                    remoteMessage.data[NOTIFICATION_TYPE] ?: "",
                    remoteMessage
                )?.prepareNotification()
            }
        }
    }

    private fun handle(
        notificationType: String,
        remoteMessage: RemoteMessage
    ): BaseNotificationHandler? {

        var handler: BaseNotificationHandler? = null

        // Each payload key and value is written to the debug log.
        remoteMessage.data.entries.forEach {
            Log.d("nnn", "key, ${it.key} value ${it.value}")
        }

        Log.e("nnn", "type: $notificationType")

        if (notificationType == NotificationStatusCode.GENERAL.code) {
            handler = GeneralNotificationHandler(
                context,
                notificationUtils,
                notificationId,
                notificationTitle,
                notificationBody
            )


        } else if (notificationType == NotificationStatusCode.CATEGORY.code) {
            // "12" becomes 12; a missing ID leaves value null, so no handler is made and no
            // notification is posted.
            val value = remoteMessage.data[ID]?.toInt()
            handler = value?.let {
                CategoryNotificationHandler(
                    context,
                    notificationUtils,
                    notificationId,
                    it,
                    notificationTitle,
                    notificationBody
                )
            }

        } else if (notificationType == NotificationStatusCode.PRODUCT.code) {
            // Same rule as the category branch: without an ID, handler stays null.
            val value = remoteMessage.data[ID]?.toInt()
            handler = value?.let {
                ProductNotificationHandler(
                    context,
                    notificationUtils,
                    notificationId,
                    it,
                    notificationTitle,
                    notificationBody
                )
            }

        }

        return handler
    }

}
