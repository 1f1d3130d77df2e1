/*
 * Request body for one message id; by default it sends readStatus false and clearStatus true, and
 * leaves isStrip null.
 */
package com.talveza.vcc.data.notification.socket

data class RequestBodyForNotificationSpecificMsg(
    val messageId: Int,
    val readStatus: Boolean = false,
    val clearStatus: Boolean = true,
    val isStrip: Boolean? = null
)
