/*
 * Type values that NotificationHandler matches against the payload's type key.
 */
package com.galbevio.concierge.fcm

import java.io.Serializable

enum class NotificationStatusCode(val code: String) : Serializable {
    GENERAL("general"),
    CATEGORY("category"),
    PRODUCT("product")
}
