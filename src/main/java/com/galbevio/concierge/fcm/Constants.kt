/*
 * Keys of incoming push data payloads; NotificationHandler reads TITLE, BODY, ID and
 * NOTIFICATION_TYPE.
 */
package com.galbevio.concierge.fcm

const val ID = "id"
const val TITLE = "title"
const val ICON = "icon"
const val STATUS = "status"
const val STATUS_TEXT = "status_text"
const val ORDER_ID = "order_id"
const val BODY = "body"
const val SOUND = "sound"


//notification type key
const val NOTIFICATION_TYPE = "type"
