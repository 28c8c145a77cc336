// Stand-in for the Firebase Cloud Messaging client (com.google.firebase.messaging): the served 22.0.0 client cannot
// reach its token service nor be pointed at this machine, so messages are handed to this service as the extras
// of the intent that starts it.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        if (extras != null) {
            @Suppress("DEPRECATION")
            onMessageReceived(RemoteMessage(extras.keySet().associateWith { extras.get(it).toString() }))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? = null
}
