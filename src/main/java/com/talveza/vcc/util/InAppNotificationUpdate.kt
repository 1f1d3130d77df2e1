/*
 * Carries only the id of the notification an update refers to.
 */
package com.talveza.vcc.util

class InAppNotificationUpdate(val notificationId: Int)
