/*
 * Binds paged InAppNotficationDetail items into cards that each fill the whole container, one
 * notification at a time. Each bind sets the title, the description and discovery progress, the
 * category icon and colours, the optional OK and Cancel buttons, the refresh button and a tap
 * handler. Every user action is passed to the SystemNotificationListItemCallbk given in the
 * constructor, which owns the real behaviour. Holders are recycled, so each branch of a bind
 * resets both visibility and click listeners rather than relying on the layout's defaults. The
 * shared DIFF_UTIL decides which items the paged list rebinds when a new list arrives.
 */
package com.talveza.vcc.notification.system

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.databinding.SystemNotificationListItemUpdatedBinding
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.notification.NotificationType
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.Utils
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails

class SystemNotificationPagedListAdapter(
        val systemNotificationListItemCallbk: SystemNotificationListItemCallbk
) : PagedListAdapter<InAppNotficationDetail, SystemNotificationPagedListAdapter.BindingViewHolder>(
    DIFF_UTIL
) {

/**
 * Companion values are resolved once from the application context and shared by every adapter
 * instance, so that context must exist before the adapter class is first used.
 */
companion object{
    private var id = -1

    /**
     * Compares items by notificationId first, then by equality of the whole item, so DiffUtil only
     * rebinds changed or moved notifications.
     */
    var DIFF_UTIL: DiffUtil.ItemCallback<InAppNotficationDetail> =
        object : DiffUtil.ItemCallback<InAppNotficationDetail>() {
            override fun areItemsTheSame(oldItem: InAppNotficationDetail, newItem: InAppNotficationDetail): Boolean {
                // An item whose notificationId equals id is always reported as new, which forces
                // DiffUtil to rebind it even if nothing changed.
                return if (newItem.notificationId == id) false else oldItem.notificationId == newItem.notificationId
            }

            override fun areContentsTheSame(oldItem: InAppNotficationDetail, newItem: InAppNotficationDetail): Boolean {
                // Uses the item's equals, so any changed field (title, category, refresh flag and
                // so on) triggers a rebind.
                return if (newItem.notificationId == id) false else oldItem == newItem
            }
        }

    private val bgColorErr = JCHApplication.getAppContext().getColorVal(
        R.color.color_FFC5D3
    )

    private val bgColorNormal = JCHApplication.getAppContext().getColorVal(
        R.color.color_D4F9FF
    )

    private val tintColorIconForAlertCategory =
        JCHApplication.getAppContext().getColorVal(
            R.color.color_444444
        )
    private val tintColorIconForErrorCategory =
        JCHApplication.getAppContext().getColorVal(
            R.color.colorRed
        )
}

    private var viewHeight = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        if (viewHeight == 0) {
            viewHeight = parent.context.resources.displayMetrics.heightPixels / 6
        }
        val binding = SystemNotificationListItemUpdatedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )


        val rootView = binding.root
        // Forcing MATCH_PARENT on both sides overrides whatever size the inflated layout declared,
        // so each card takes the full container.
        rootView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        rootView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A paged list returns null for a placeholder that is not loaded yet; the holder is then
        // left as it is until the real item binds.
        val item = getItem(position) ?: return

        holder.binding.notificationTitle.text = item.title ?: ""
        setupDescriptionView(holder.binding, item)
        val notificationAction = item.notificationActionInfo
        val okButtonLabel = notificationAction?.okButtonLabel
        val cancelButtonLabel = notificationAction?.cancelButtonLabel
        holder.binding.notificationActionLayout.apply {
            if (notificationAction != null) {
                // Both labels empty hides the whole action row but, being INVISIBLE rather than
                // GONE, keeps its space so card height stays constant; a null action does the
                // same.
                if (okButtonLabel.isNullOrEmpty() && cancelButtonLabel.isNullOrEmpty()) {
                    visibility = View.INVISIBLE
                } else {

                    visibility = View.VISIBLE
                    if (okButtonLabel.isNullOrEmpty()) {
                        // Clearing the listener matters because a recycled holder would otherwise
                        // keep the previous item's OK action.
                        holder.binding.actionOk.setOnClickListener(null)
                        holder.binding.actionOk.visibility = View.GONE
                    } else {
                        holder.binding.actionOk.text = okButtonLabel
                        holder.binding.actionOk.visibility = View.VISIBLE

                        holder.binding.actionOk.setOnClickListener {
                            systemNotificationListItemCallbk.performNotificationAction(item,false)
                        }
                    }
                    if (cancelButtonLabel.isNullOrEmpty()) {
                        holder.binding.actionCancel.setOnClickListener(null)
                        holder.binding.actionCancel.visibility = View.GONE
                    } else {
                        holder.binding.actionCancel.text = cancelButtonLabel
                        holder.binding.actionCancel.visibility = View.VISIBLE

                        holder.binding.actionCancel.setOnClickListener {
                            // Cancel does not call an action; it only asks the callback to drop
                            // this notification from the strip by its id.
                            systemNotificationListItemCallbk.removeFromStrip(item.notificationId)
                        }
                    }

                }
            } else {
                visibility = View.INVISIBLE
            }
        }
        "position->$position notificationAction->$notificationAction".apply {
            logDetails(this, "SYSTEM->")
        }

        // Falls back to the alert-project drawable when the item has no category.
        holder.binding.iconNotificationCategory.setImageResource(
            item.notificationCategory?.iconResId?: R.drawable.ic_notifiction_category_alert_project
        )

        if (item.notificationCategory == NotificationCategory.Errors ){
            holder.binding.root.setBackgroundColor(bgColorErr)
        } else {
            holder.binding.root.setBackgroundColor(bgColorNormal)
        }
        // Errors get the error background and red icon tint; every other category, including null,
        // gets the normal background and dark tint. This runs after the if-block above, so it
        // decides the final background.
        when (item.notificationCategory) {
            NotificationCategory.Errors -> {
                holder.binding.root.setBackgroundColor(bgColorErr)
                holder.binding.iconNotificationCategory.setColorFilter(tintColorIconForErrorCategory)
            }
            else -> {
                holder.binding.root.setBackgroundColor(bgColorNormal)
                holder.binding.iconNotificationCategory.setColorFilter(tintColorIconForAlertCategory)
            }
        }
        // canShowHeader true keeps the transparent header's space while showing nothing; false
        // removes it from layout entirely.
        holder.binding.layoutTransparentHeader.visibility = if (item.canShowHeader) View.INVISIBLE else View.GONE
        holder.binding.actionRefresh.apply {
            // Comparing with true treats a null kindlyRefresh as false, so the refresh button is
            // hidden.
            if (item.kindlyRefresh == true) {

                setOnClickListener {
                    systemNotificationListItemCallbk.onRefreshClick(item.notificationId)
                }
                visibility = View.VISIBLE
                text = context.getStringValue(
                        R.string.label_please_refresh
                )
            } else {
                setOnClickListener(null)
               visibility = View.GONE
            }

        }

        holder.binding.root.setOnClickListener{

            // Taps on items that do not allow a detail popup are ignored.
            if (!item.canShowDetailPopupOnTap()){
                return@setOnClickListener
            }
            systemNotificationListItemCallbk.showNotificationDetailPopup(item)
        }
    }

    /**
     * Built only on first access; onSingleTapUp keeps the default behaviour.
     */
    private val gesterDetectorListener by lazy {
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return super.onSingleTapUp(e)
            }

            /**
             * Returning true from onDown is needed for a GestureDetector to report the rest of the
             * gesture; touching down also pauses auto transition through the callback.
             */
            override fun onDown(e: MotionEvent): Boolean {
                systemNotificationListItemCallbk.stopAutoTransition()
                return true
            }
        }
    }
    inner class BindingViewHolder(val binding: SystemNotificationListItemUpdatedBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * Chooses the description text and discovery progress visibility by notification type; each
     * branch sets both so a recycled holder never keeps stale progress.
     */
    private fun setupDescriptionView(binding: SystemNotificationListItemUpdatedBinding, inAppNotficationDetail: InAppNotficationDetail) {
        when(inAppNotficationDetail.type) {
            NotificationType.ReplaceDevice -> {
                binding.notificationDescription.apply {
                    // replace collapses each pair of spaces into one in a single pass, e.g. four
                    // spaces become two, not one.
                    this.setText(inAppNotficationDetail.description?.replace("  "," ") ?: "")
                }

                binding.discoveryProgress.visibility = View.VISIBLE
            }
            NotificationType.RediscoveryDevice -> {
                binding.notificationDescription.apply {


                    // While rediscovery is running, a percentage label from
                    // Utils.getPercentageCount replaces the description; syS1 falls back to -1
                    // when it is null.
                    if (inAppNotficationDetail.reDiscoveryGatewayInfo?.discoveryStatus == true) {
                        val reDiscoverLabel = Utils.getPercentageCount(
                            this.context,
                            inAppNotficationDetail.reDiscoveryGatewayInfo?.syS1 ?: -1,
                            inAppNotficationDetail.reDiscoveryGatewayInfo?.mode
                        )
                        this.setText(reDiscoverLabel)
                        "Rediscovery->$reDiscoverLabel".apply {
                            logDetails(this)
                        }
                        // Progress is shown during rediscovery unless the notification is in the
                        // Errors category.
                        if (inAppNotficationDetail.notificationCategory == NotificationCategory.Errors)
                            binding.discoveryProgress.visibility = View.GONE
                        else
                            binding.discoveryProgress.visibility = View.VISIBLE
                    } else {
                        // When rediscovery is not running, the normal description is shown and the
                        // progress is hidden.
                        this.setText(inAppNotficationDetail.description?.replace("  "," ") ?: "")
                        binding.discoveryProgress.visibility = View.GONE
                    }

                }

            }
            else -> {
                binding.notificationDescription.apply {
                    this.setText(inAppNotficationDetail.description?.replace("  "," ") ?: "")
                }

                binding.discoveryProgress.visibility = View.GONE
            }
        }
    }

}
