/*
 * Extends the in-app action callback with strip operations: remove an item by id, stop or start
 * auto transition, and show a detail popup.
 */
package com.talveza.vcc.notification.system

import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.notification.inapp.InAppNotificationListItemActionCallbk

interface SystemNotificationListItemCallbk: InAppNotificationListItemActionCallbk {
    fun removeFromStrip(notificationId: Int)
    fun startAutoTransition()
    fun stopAutoTransition()
    fun  showNotificationDetailPopup(inAppNotficationDetail: InAppNotficationDetail)
}
