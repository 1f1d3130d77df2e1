/*
 * Request body for a list of message ids; clearAllStatus defaults to false and kindlyRefresh to
 * null.
 */
package com.talveza.vcc.data.notification.socket

data class RequestBodyForUserSpecificMsg(
    val readMsgId: List<Int>,
    val clearAllStatus: Boolean = false,
    val kindlyRefresh: Boolean? = null
)
