/*
 * Exception whose message is msg, plus an optional Int msgResId that defaults to null.
 */
package com.talveza.vcc.data.source.remote

data class ServerResponseError(
    val msg: String,
    val msgResId: Int? = null
) : Exception(msg)
