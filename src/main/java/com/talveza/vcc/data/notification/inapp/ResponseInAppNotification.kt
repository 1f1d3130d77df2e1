/*
 * Wraps a nullable java.util.ArrayList of InAppNotficationDetail entries.
 */
package com.talveza.vcc.data.notification.inapp

import java.util.ArrayList

data class ResponseInAppNotification(
    val data: ArrayList<InAppNotficationDetail>?
)
