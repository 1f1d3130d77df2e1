/*
 * Holds one notification pushed over the socket; every property is nullable, so keys missing from
 * the JSON parse to null.
 */
package com.talveza.vcc.data.notification.socket

import com.google.gson.annotations.SerializedName
import com.talveza.vcc.notification.AppScreen
import com.talveza.vcc.notification.NotificationActionInfo
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.notification.NotificationReplaceRediscoveryGatewayDetails
import com.talveza.vcc.notification.NotificationType

/**
 * Gson maps the JSON key "replace" onto notificationReplaceRediscoveryGatewayDetails; progress is
 * Any?, so it takes whatever JSON value arrives (number, string or object); the four var
 * properties can be changed after parsing.
 */
data class SocketNotificationDetail(
    val type: NotificationType?,
    val id: ArrayList<Int>?,
    val title: String?,
    val description: String?,
    val readStatus: Boolean?,
    val clearStatus: Boolean?,
    val createdAt: String?,
    val notificationCategory: NotificationCategory?,
    val progress: Any?,
    val screens: ArrayList<AppScreen>?,
    val notificationActionInfo: NotificationActionInfo?,
    val mandatory: Boolean?,
    val reminder: Boolean?,
    @SerializedName("replace") var notificationReplaceRediscoveryGatewayDetails: NotificationReplaceRediscoveryGatewayDetails? = null,
    var strip: Boolean? = null,
    var kindlyRefresh: Boolean? = null,
)
