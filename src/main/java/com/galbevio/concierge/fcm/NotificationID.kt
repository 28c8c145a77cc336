package com.galbevio.concierge.fcm

import java.util.concurrent.atomic.AtomicInteger

object NotificationID {
    /**
     * Ids increase atomically from 5, so the first id issued is 6.
     */
    private val initialValue = AtomicInteger(5)

    val notificationId: Int
        get() = initialValue.incrementAndGet()
}
