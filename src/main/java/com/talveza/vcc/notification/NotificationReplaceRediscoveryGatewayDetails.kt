/*
 * Holds the old and new gateway IDs, names and thing passwords side by side. Every field is
 * nullable, and unlike the sibling holders it does not implement Serializable.
 */
package com.talveza.vcc.notification

data class NotificationReplaceRediscoveryGatewayDetails(
        val oldGatewayId: String?,
        val oldGatewayName: String?,
        val oldThingPassword: String?,
        val newGatewayId: String?,
        val newGatewayName: String?,
        val newThingPassword: String?
)
