/*
 * Binds a mixed list of GatewayInfo and ReDiscoveryGatewayInfo items to selectable gateway cards,
 * each with a radio button, online/offline styling and rediscovery status. A single selection is
 * tracked by lastSelectedPosition. The selected row gets a red background and zero card elevation.
 * Clicking a radio button records that position and hands the item to the callback's
 * actionPerform. reset swaps in a new list and redraws every row.
 */
package com.talveza.vcc.replacegateway

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.databinding.GatewayReplaceItemBinding
import com.talveza.vcc.model.gatewaylist.GatewayInfo
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo
import com.talveza.vcc.util.Utils

class ReplaceGatewayAdapter(var context: Context, var gatewayList: List<Any>?,
                            var gatewayListItemCallback: GatewayListItemCallback) :
    RecyclerView.Adapter<ReplaceGatewayAdapter.ViewHolder>() {

    /**
     * Position of the last clicked row; -1 matches no row, so all rows render unselected. It is
     * only changed in the click listener and the adapter does not refresh rows there, so the
     * highlight moves on the next bind, for example after reset.
     */
    var lastSelectedPosition = -1

    class ViewHolder(val binding: GatewayReplaceItemBinding) : RecyclerView.ViewHolder(binding.root) {}

    /** this method will inflate the view and provide holder class for initializing the elements. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: GatewayReplaceItemBinding = GatewayReplaceItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder never runs against a null list.
        return gatewayList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.e("position", "lastSelectedPosition " + lastSelectedPosition + " position " + position)
        // Items are typed Any, and only the two branches below fill in row text; an item of any
        // other type gets only the selection styling.
        val updatedGateway = gatewayList!![position]
        // Selection styling is set for every row, including the else branch, because recycled
        // views may still carry another row's highlight.
        holder.binding.radioButton.setChecked(lastSelectedPosition == position)
        if (lastSelectedPosition == position) {
            holder.binding.cardLayout.setBackgroundResource(R.drawable.cardview_background_red)
            holder.binding.cardView.setCardElevation(0f)
        } else {
            holder.binding.cardLayout.background = null
            holder.binding.cardView.setCardElevation(context.resources.getDimension(R.dimen._1sdp))
        }
        if (updatedGateway is GatewayInfo) {
            holder.binding.txtViewGatewayName.text = updatedGateway.thingDisplayName
            holder.binding.txtViewGatewayId.text = updatedGateway.vendorThingID
            // A null address falls back to a fixed "not available" string.
            holder.binding.txtViewIpAddress.text = updatedGateway.ipad ?: context.resources.getString(R.string.ip_address_not_available)
            // online is compared with true, so a null value is treated as offline.
            if (updatedGateway.online == true) {
                holder.binding.root.alpha = 1.0f
                holder.binding.transparentForgroundView.visibility = View.GONE
                holder.binding.radioButton.isEnabled = true
                holder.binding.actionRediscoveryFail.visibility = View.GONE
                // Unit count shows unless projectName is non-empty and replaceStatus is true; that
                // combination marks the row as replacement in progress and clears the unit and IP
                // text. For example, totalUnits 7 is shown as "07".
                if (updatedGateway.projectName == null || updatedGateway.projectName!!.isEmpty() || !updatedGateway.replaceStatus) {
                    holder.binding.txtViewUnitStatus.text = String.format("%02d", updatedGateway.totalUnits)
                    holder.binding.txtViewGatewayId.text = updatedGateway.vendorThingID
                } else {
                    holder.binding.txtViewGatewayId.text = context.resources.getString(R.string.replacement_gateway_inprogress)
                    holder.binding.txtViewUnitStatus.text = holder.binding.txtViewUnitStatus.context.resources.getString(R.string.empty_string)
                    holder.binding.txtViewIpAddress.text = context.resources.getString(R.string.empty_string)
                }
            } else {
                // Offline rows are dimmed to 0.6 alpha, covered by the overlay and have their
                // radio button disabled.
                holder.binding.txtViewUnitStatus.text = holder.binding.txtViewUnitStatus.context.getString(R.string.offline)
                holder.binding.actionRediscoveryFail.visibility = View.GONE
                holder.binding.root.alpha = 0.6f
                holder.binding.transparentForgroundView.visibility = View.VISIBLE
                holder.binding.radioButton.isEnabled = false
            }
            // Both GatewayInfo paths hide discovery progress and show unit status, undoing what a
            // recycled rediscovery row may have set.
            holder.binding.layoutDiscoveryInfo.visibility = View.GONE
            holder.binding.txtViewUnitStatus.visibility = View.VISIBLE
        } else if (updatedGateway is ReDiscoveryGatewayInfo) {
            holder.binding.transparentForgroundView.visibility = View.GONE
            holder.binding.txtViewGatewayName.text = updatedGateway.thingDisplayName
            holder.binding.txtViewGatewayId.text = updatedGateway.vendorThingID
            holder.binding.txtViewUnitStatus.visibility = View.GONE
            holder.binding.txtViewIpAddress.text = updatedGateway.ipad ?: context.resources.getString(R.string.ip_address_not_available)
            // replaceStatus outranks discoveryStatus, and such rows are always dimmed and
            // disabled.
            if (updatedGateway.replaceStatus) {
                holder.binding.actionRediscoveryFail.visibility = View.VISIBLE
                holder.binding.layoutDiscoveryInfo.visibility = View.GONE
                holder.binding.root.alpha = 0.6f
                holder.binding.transparentForgroundView.visibility = View.VISIBLE
                holder.binding.radioButton.isEnabled = false
                // A non-empty display name shows "replacement in progress" and blanks the IP and
                // failure text; otherwise the vendor ID is shown.
                if (updatedGateway.thingDisplayName != null && !updatedGateway.thingDisplayName!!.isEmpty()) {
                    holder.binding.txtViewGatewayId.text = context.resources.getString(R.string.replacement_gateway_inprogress)
                    holder.binding.txtViewIpAddress.text = context.resources.getString(R.string.empty_string)
                    holder.binding.actionRediscoveryFail.text = context.resources.getString(R.string.empty_string)
                } else {
                    holder.binding.txtViewGatewayId.text = updatedGateway.vendorThingID
                }
            } else if (updatedGateway.discoveryStatus == true) {
                // Progress text comes from Utils.getPercentageCount using syS1 and mode, and the
                // row stays selectable.
                holder.binding.layoutDiscoveryInfo.visibility = View.VISIBLE
                holder.binding.actionRediscoveryFail.visibility = View.GONE
                holder.binding.discoveryProgressValue.text = Utils.getPercentageCount(context, updatedGateway.syS1, updatedGateway.mode)
                holder.binding.layoutDiscoveryInfo.visibility = View.VISIBLE
                holder.binding.root.alpha = 1.0f
                holder.binding.radioButton.isEnabled = true
            } else {
                // Reached when discoveryStatus is false or null: a failure message is shown and
                // the row is dimmed and disabled.
                holder.binding.actionRediscoveryFail.visibility = View.VISIBLE
                holder.binding.actionRediscoveryFail.text = context.resources.getString(R.string.err_rediscovery_unsuccessfull)
                holder.binding.layoutDiscoveryInfo.visibility = View.GONE
                holder.binding.root.alpha = 0.6f
                holder.binding.transparentForgroundView.visibility = View.VISIBLE
                holder.binding.radioButton.isEnabled = false
            }
        }
        // The listener is reattached on each bind so it captures this bind's item and position.
        // The guard only blocks offline GatewayInfo rows; rediscovery rows rely on the disabled
        // radio button alone.
        holder.binding.radioButton.setOnClickListener { view ->
            if (updatedGateway is GatewayInfo && updatedGateway.online != true) {
                return@setOnClickListener
            }
            lastSelectedPosition = position
            gatewayListItemCallback.actionPerform(updatedGateway)
        }
    }

    /**
     * lastSelectedPosition is kept across a reset, so the same index stays highlighted in the new
     * list.
     */
    fun reset(gatewayList: List<Any>?) {
        this.gatewayList = gatewayList
        notifyDataSetChanged()
    }
}
