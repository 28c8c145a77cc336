/*
 * Posts a notification that deep-links to the product details destination of the navigation graph,
 * passing the product id. Like the category handler, it supplies a PendingIntent and a null
 * Intent, so NotificationUtils uses the deep link directly. prepareNotification only calls
 * showNotification.
 */
package com.galbevio.concierge.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavDeepLinkBuilder

import com.galbevio.concierge.R

class ProductNotificationHandler(
    val context: Context,
    private val notificationUtils: NotificationUtils,
    private val notificationId: Int,
    private val productId: Int,
    private val notificationTitle: String,
    private val notificationBody: String
) : BaseNotificationHandler {


    override fun notificationPendingIntent(): PendingIntent {
        val args = Bundle()
        // Stored as an Int under "productId", so 42 stays 42, unlike the category handler's string
        // id.
        args.putInt("productId", productId)

        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.fragmentProductDetails)
            .setArguments(args)
            .createPendingIntent()
    }

    override fun prepareNotification() {
        showNotification()
    }

    override fun notificationTitle(): String {
        return notificationTitle
    }

    override fun notificationMessage(): String {
        return notificationBody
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
     * Null, because the deep-link PendingIntent is the tap target.
     */
    override fun notificationIntent(): Intent? {
        return null
    }


}
