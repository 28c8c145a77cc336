/*
 * Receives push messages and passes each one to a new NotificationHandler with a fresh id from
 * NotificationID, so successive notifications do not replace each other.
 */
package com.galbevio.concierge.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galbevio.concierge.application.MyApplication

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * MyApplication.applicationContext() throws if the application instance has not been set yet.
     */
    private val notificationUtils = NotificationUtils(MyApplication.applicationContext())

    override fun onCreate() {
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        NotificationHandler(
            this,
            notificationUtils,
            remoteMessage,
            NotificationID.notificationId
        ).sendNotification()
    }


}
