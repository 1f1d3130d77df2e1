/*
 * Receives a refresh tap from a system notification, with no argument.
 */
package com.talveza.vcc.notification.system

interface SystemNotificationRefreshActionCallbk {
  fun onRefreshClick()
}
