/*
 * Holds one in-app notification as a Room entity keyed on notificationId. Gson reads the JSON keys
 * "replace" and "errorNotification" into the renamed fields. Display state is kept in body
 * properties outside the constructor. canShowDetailPopupOnTap uses the lengths of the title and
 * description to decide whether a tap opens a detail popup. A rediscovered gateway skips the
 * description test but not the title test.
 */
package com.talveza.vcc.data.notification.inapp

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo
import com.talveza.vcc.notification.AppScreen
import com.talveza.vcc.notification.IduOduErrorNotificationInfo
import com.talveza.vcc.notification.NotificationActionInfo
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.notification.NotificationReplaceRediscoveryGatewayDetails
import com.talveza.vcc.notification.NotificationType

@Entity(primaryKeys = ["notificationId"])
data class InAppNotficationDetail(
    var notificationId: Int = 0,
    var type: NotificationType? = null,
    var title: String? = null,
    var description: String? = null,
    var readStatus: Boolean? = null,
    var clearStatus: Boolean? = null,
    var createdAt: String? = null,
    var notificationCategory: NotificationCategory? = null,
    var screens: ArrayList<AppScreen>? = null,
    var notificationActionInfo: NotificationActionInfo? = null,
    var mandatory: Boolean? = null,
    var reminder: Boolean? = null,

    @SerializedName("replace")
    var notificationReplaceRediscoveryGatewayDetails: NotificationReplaceRediscoveryGatewayDetails? = null,
    var reDiscoveryGatewayInfo: ReDiscoveryGatewayInfo? = null,

    var strip: Boolean? = null,
    var kindlyRefresh: Boolean? = null,

    @SerializedName("errorNotification")
    var iduOduErrInfo: IduOduErrorNotificationInfo? = null,

    ) {

    // to show Header
    var canShowHeader = false

    var id: ArrayList<Int>? = null

    var notificationDateTimeInfo = NotificationDateTimeInfo()

    fun canShowDetailPopupOnTap(): Boolean {
        // The title is tested first, so an 80-character title returns true even for a rediscovered
        // gateway.
        if ((title?.length ?: 0) > 75) {
            return true
        }

        // If reDiscoveryGatewayInfo or its discoveryStatus is null, this test is false and the
        // description check still runs.
        if (type == NotificationType.RediscoveryDevice && reDiscoveryGatewayInfo?.discoveryStatus == true) {
            return false
        }

        if ((description?.length ?: 0) > 75) {
            return true
        }

        // This is reached when the title and description are null or at most 75 characters long.
        return false
    }

}
