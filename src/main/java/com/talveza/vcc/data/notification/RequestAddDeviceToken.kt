/*
 * Carries a device token with its user id and language, and a platform that defaults to "android".
 */
package com.talveza.vcc.data.notification

data class RequestAddDeviceToken(
    val devicetoken: String,
    val userId: String,
    val language: String,
    val platform: String = "android",
)
