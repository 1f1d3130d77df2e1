/*
 * Pairs an error code and ID with a notification flag that is false by default.
 */
package com.talveza.vcc.data.odu

data class OduErrInfo(
        var errorCode: Int,
        var errorID: Int,
        var isNotification: Boolean = false
)
