/*
 * Binds InAppNotficationDetail items from a PagedList into rows. Each bind sets every view and
 * every listener again, so a recycled row keeps nothing from the item it showed before. The row's
 * buttons report back through the callback: OK calls performNotificationAction with false, cancel
 * calls it with true, and refresh calls onRefreshClick with the notification id.
 */
package com.talveza.vcc.notification.inapp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.databinding.InAppNotificationListItemBinding
import com.talveza.vcc.util.getStringValue

/**
 * Rows of the notification list. The first row of each date shows the date (canShowHeader); the
 * action buttons follow the notification's action info.
 */
class InAppNotifictionPagedListAdapter(
    val inAppNotificationListItemActionCallbk: InAppNotificationListItemActionCallbk
) : PagedListAdapter<InAppNotficationDetail, InAppNotifictionPagedListAdapter.BindingViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Rows are matched by notificationId, and their contents are compared with
         * InAppNotficationDetail's equals. If equals is not overridden, that comparison falls back
         * to identity, so every reloaded item counts as changed.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<InAppNotficationDetail> =
            object : DiffUtil.ItemCallback<InAppNotficationDetail>() {
                override fun areItemsTheSame(oldItem: InAppNotficationDetail, newItem: InAppNotficationDetail): Boolean =
                    oldItem.notificationId == newItem.notificationId

                override fun areContentsTheSame(oldItem: InAppNotficationDetail, newItem: InAppNotficationDetail): Boolean =
                    oldItem == newItem
            }
    }

    inner class BindingViewHolder(val binding: InAppNotificationListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(InAppNotificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        /**
         * getItem gives null for a placeholder whose page has not loaded yet; binding is then
         * skipped.
         */
        val item = getItem(position) ?: return
        val binding = holder.binding
        binding.notificationTitle.text = item.title ?: ""
        binding.notificationDescription.text = item.description ?: ""
        binding.notificationTime.text = item.notificationDateTimeInfo.timeValue
        binding.notificationDate.text = item.notificationDateTimeInfo.date
        /**
         * canShowHeader is read as given; each row only shows or hides its date from it.
         */
        binding.notificationDate.visibility = if (item.canShowHeader) View.VISIBLE else View.GONE
        /**
         * The alert-project icon is used when the notification has no category.
         */
        binding.iconNotificationCategory.setImageResource(
            item.notificationCategory?.iconResId ?: R.drawable.ic_notifiction_category_alert_project
        )

        val okButtonLabel = item.notificationActionInfo?.okButtonLabel
        val cancelButtonLabel = item.notificationActionInfo?.cancelButtonLabel
        /**
         * The container is hidden only when both labels are null or empty. For example, OK
         * "Accept" with no cancel label shows the container with only the OK button.
         */
        binding.notificationActionLayout.visibility =
            if (okButtonLabel.isNullOrEmpty() && cancelButtonLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (okButtonLabel.isNullOrEmpty()) {
            binding.actionOk.visibility = View.GONE
            // Clearing the listener stops a recycled hidden button from still acting for the
            // previous item.
            binding.actionOk.setOnClickListener(null)
        } else {
            binding.actionOk.visibility = View.VISIBLE
            binding.actionOk.text = okButtonLabel
            binding.actionOk.setOnClickListener {
                // The captured item is the one bound now; false marks the OK action here, and the
                // cancel button below passes true.
                inAppNotificationListItemActionCallbk.performNotificationAction(item, false)
            }
        }
        if (cancelButtonLabel.isNullOrEmpty()) {
            binding.actionCancel.visibility = View.GONE
            binding.actionCancel.setOnClickListener(null)
        } else {
            binding.actionCancel.visibility = View.VISIBLE
            binding.actionCancel.text = cancelButtonLabel
            binding.actionCancel.setOnClickListener {
                inAppNotificationListItemActionCallbk.performNotificationAction(item, true)
            }
        }

        /**
         * A null kindlyRefresh is treated like false and hides the refresh action.
         */
        if (item.kindlyRefresh == true) {
            binding.actionRefresh.visibility = View.VISIBLE
            binding.actionRefresh.text = binding.root.context.getStringValue(R.string.label_please_refresh)
            binding.actionRefresh.setOnClickListener {
                inAppNotificationListItemActionCallbk.onRefreshClick(item.notificationId)
            }
        } else {
            binding.actionRefresh.visibility = View.GONE
            binding.actionRefresh.setOnClickListener(null)
        }
    }
}
