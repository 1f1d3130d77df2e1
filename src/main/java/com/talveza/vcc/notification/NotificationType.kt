/*
 * Names kinds of notification messages, from message updates to device rediscovery and replacement
 * outcomes.
 */
package com.talveza.vcc.notification

enum class NotificationType {

    UpdateUserSpecificMessage,
    UpdateNotificationSpecificMessage,
    NewMessage,
    RediscoveryDevice,
    ReplaceDeviceSuccessful,
    ReplaceDeviceUnsuccessful,
    ReplaceDevice

}
