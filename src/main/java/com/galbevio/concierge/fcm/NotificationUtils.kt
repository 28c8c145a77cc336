/*
 * Posts notifications on a single channel whose id and name are the app name string. The
 * constructor creates that channel on Android O and later. The manager, channel id, sound URI and
 * message fields must therefore be declared before the init block, since the channel reads them.
 * sendSmallNotification uses a given PendingIntent, or else wraps the Intent. It then builds a
 * big-text notification and posts it under the caller's id.
 */
package com.galbevio.concierge.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.galbevio.concierge.R

class NotificationUtils(val context: Context) {


    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private var channelId: String = context.getString(R.string.app_name)
    private var defaultSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    /**
     * Holds the latest message body. At channel creation it is still empty, so the channel
     * description is empty.
     */
    private var notificationMessage: String? = ""

    init {
        createDefaultNotificationChannel(channelId)
    }

    fun sendSmallNotification(
        messageBody: String,
        titleBody: String,
        intent: Intent?,
        pendingIntent: PendingIntent?,
        notificationId: Int
    ) {

        this.notificationMessage = messageBody

        // A caller's PendingIntent is used as is. Otherwise the Intent is wrapped with request
        // code 0 and FLAG_ONE_SHOT, so that PendingIntent can be sent only once.
        val resultPendingIntent: PendingIntent? = pendingIntent ?: run {
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            PendingIntent.getActivity(
                context,
                0 ,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }


        val mBuilder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentTitle(titleBody)
                .setContentText(notificationMessage)
                .setStyle(NotificationCompat.BigTextStyle().bigText(this.notificationMessage))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setLights(Color.RED, 3000, 3000)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .setVibrate(longArrayOf(100, 200))
                .setColorized(true)
                .setContentIntent(resultPendingIntent)

        // Posting with an id that is already shown replaces that notification, which is why
        // callers pass distinct ids.
        notificationManager.notify(notificationId, mBuilder.build())
    }

    private fun createDefaultNotificationChannel(channelId: String) {

        // Channels exist only from API 26 (O); on older versions, the builder's sound, lights and
        // vibration settings apply instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            val importance = NotificationManager.IMPORTANCE_HIGH

            val notificationChannel = NotificationChannel(channelId, context.getString(R.string.app_name), importance).apply {
                description = notificationMessage
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
                vibrationPattern = longArrayOf(100, 200)
                lightColor = Color.RED
                setSound(defaultSoundUri, null)

            }

            notificationManager.createNotificationChannel(notificationChannel)
        }


    }

}
