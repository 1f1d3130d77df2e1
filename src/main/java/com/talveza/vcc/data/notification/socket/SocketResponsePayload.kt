/*
 * Wraps one socket message carrying an unread count and optional details.
 */
package com.talveza.vcc.data.notification.socket

import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo

/**
 * Any field may be null, so a message can carry only some parts.
 */
data class SocketResponsePayload(
    val unreadCount: Int?,
    val notificationDetails: SocketNotificationDetail?,
    val rediscovery: ReDiscoveryGatewayInfo?
)
