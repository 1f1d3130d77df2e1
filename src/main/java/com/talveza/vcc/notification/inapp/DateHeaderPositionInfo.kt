/*
 * Pairs a notification id with a list position, both mutable.
 */
package com.talveza.vcc.notification.inapp

data class DateHeaderPositionInfo(var notificationId:Int, var position:Int)
