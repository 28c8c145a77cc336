/*
 * Hands out increasing notification ids; the first read returns 6.
 */
package com.galbevio.concierge.fcm

import java.util.concurrent.atomic.AtomicInteger

object NotificationID {
    private val lastId = AtomicInteger(5)

    val notificationId: Int
        get() = lastId.incrementAndGet()
}
