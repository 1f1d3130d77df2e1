package com.talveza.vcc.notification.push

import com.talveza.vcc.notification.NotificationActionInfo
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.notification.NotificationReplaceRediscoveryGatewayDetails

/**
 * One push message for the system tray. getPushDetailFrom fills each field from the data key of
 * the same name, so the field names are the payload keys.
 */
data class PushNotificationDetail(
    var id: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var notificationCategory: NotificationCategory? = null,
    var notificationActionInfo: NotificationActionInfo? = null,
    var replace: NotificationReplaceRediscoveryGatewayDetails? = null
)
