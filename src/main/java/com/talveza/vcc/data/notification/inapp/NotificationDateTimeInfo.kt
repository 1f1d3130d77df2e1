/*
 * Holds a notification's timing values; creationTimeInMillis defaults to the clock reading when
 * each instance is built.
 */
package com.talveza.vcc.data.notification.inapp

data class NotificationDateTimeInfo(
    var creationTimeInMillis: Long = System.currentTimeMillis(),
    var timeValue: String = "",
    var date: String = "",
    var dateTimeInMillis: Long = 0

)
