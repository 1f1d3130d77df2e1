/*
 * Holds the same fields as RequestBodyForNotificationSpecificMsg, with the same defaults, plus an
 * isMandatory flag that is null by default.
 */
package com.talveza.vcc.data.notification.socket

data class RequestBodyForNotificationSpecificMsgWithMandatory(
    val messageId: Int,
    val readStatus: Boolean = false,
    val clearStatus: Boolean = true,
    val isStrip: Boolean? = null,
    val isMandatory: Boolean? = null
)
