/*
 * Pairs a notification action and its target ID with optional button labels; every property
 * defaults to null.
 */
package com.talveza.vcc.notification

import java.io.Serializable

data class NotificationActionInfo(
        var action: NotificationAction? = null,
        var actionableId: String? = null,
        var okButtonLabel: String? = null,
        var cancelButtonLabel: String? = null
) : Serializable
