/*
 * Builds and posts a notification that deep-links to the categories destination of the navigation
 * graph, with the category id as its argument. prepareNotification only calls showNotification.
 * showNotification hands the title, the body, a null Intent and the deep-link PendingIntent to
 * NotificationUtils, so the PendingIntent is used as the tap target.
 */
package com.galbevio.concierge.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavDeepLinkBuilder

import com.galbevio.concierge.R

class CategoryNotificationHandler(
    val context: Context,
    private val notificationUtils: NotificationUtils,
    private val notificationId: Int,
    private val categoryId: Int,
    private val notificationTitle: String,
    private val notificationBody: String
) : BaseNotificationHandler {

    override fun notificationPendingIntent(): PendingIntent {

        val args = Bundle()
        // The id goes into the arguments as a String, so 12 becomes "12"; the product handler
        // stores an Int instead.
        args.putString("categoryId", categoryId.toString())

        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.fragmentCategories)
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
     * Null, because NotificationUtils uses the deep-link PendingIntent above and never falls back
     * to an Intent.
     */
    override fun notificationIntent(): Intent? {
        return null
    }

}
