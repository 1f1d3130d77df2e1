/*
 * Fills a notification row's description text and discovery progress bar from an
 * InAppNotficationDetail, choosing what to show by its type. A rediscovery row with an active
 * discovery shows the text from Utils.getPercentageCount, and any other row shows the plain
 * description. The progress bar is shown only for an active rediscovery outside the Errors
 * category and for ReplaceDevice, and is hidden otherwise.
 */
package com.talveza.vcc.notification

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.talveza.vcc.R
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.util.Utils
import com.talveza.vcc.util.logDetails

fun setupNotificationDescriptionView(itemView: View, inAppNotficationDetail: InAppNotficationDetail) {
    when (inAppNotficationDetail.type) {
        NotificationType.RediscoveryDevice -> {
            itemView.findViewById<TextView>(R.id.notification_description)?.run {
                // Only a non-null gateway info whose discoveryStatus is exactly true takes the
                // percentage branch; a null info or a false or null status falls to the run block
                // below. All of this sits inside the description view's run, so if that view is
                // missing, the progress bar is left as it was.
                inAppNotficationDetail.reDiscoveryGatewayInfo
                    ?.takeIf { it.discoveryStatus == true }
                    ?.apply {
                        // When syS1 is null, -1 is passed in its place.
                        with(Utils.getPercentageCount(context, syS1 ?: -1, mode)) {
                            text = this
                            logDetails("Rediscovery->$this")
                        }
                        if (inAppNotficationDetail.notificationCategory == NotificationCategory.Errors) {
                            itemView.findViewById<ProgressBar>(R.id.discovery_progress)?.visibility =
                                View.GONE
                        } else {
                            itemView.findViewById<ProgressBar>(R.id.discovery_progress)?.visibility =
                                View.VISIBLE
                        }
                    } ?: run {
                    itemView.findViewById<TextView>(R.id.notification_description)?.run {
                        text = inAppNotficationDetail.description ?: ""
                    }
                    itemView.findViewById<ProgressBar>(R.id.discovery_progress)?.visibility =
                        View.GONE
                }
            }
        }
        NotificationType.ReplaceDevice -> {
            itemView.findViewById<TextView>(R.id.notification_description)?.run {
                text = inAppNotficationDetail.description ?: ""
            }
            itemView.findViewById<ProgressBar>(R.id.discovery_progress).visibility = View.VISIBLE
        }

        else -> {
            itemView.findViewById<TextView>(R.id.notification_description)?.run {
                text = inAppNotficationDetail.description ?: ""
            }
            itemView.findViewById<ProgressBar>(R.id.discovery_progress)?.visibility =
                View.GONE
        }
    }
}
