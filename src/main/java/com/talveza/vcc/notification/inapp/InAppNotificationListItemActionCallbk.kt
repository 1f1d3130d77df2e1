/*
 * Callbacks through which a notification list row reports actions, refresh taps and date-header
 * checks to its host screen.
 */
package com.talveza.vcc.notification.inapp

import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail

interface InAppNotificationListItemActionCallbk {
    fun performNotificationAction(inAppNotficationDetail: InAppNotficationDetail, isCancelDismissAction:Boolean)
    fun canShowDate(position:Int,notificationId:Int, dateValue:String): Boolean
    fun onRefreshClick(notificationId: Int)
}
