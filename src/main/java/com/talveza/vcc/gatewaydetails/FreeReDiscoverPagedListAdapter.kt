/*
 * A paging adapter that binds GatewayDetails items into list rows and passes taps to a
 * GatewayListItemCallbk. DIFF_UTIL treats two items as the same row when their vendorThingID
 * matches and as unchanged when they are equal. onBindViewHolder fills the common fields first,
 * then branches on gatewayCategory to show project info or discovery progress. Both the row and
 * its units text forward the bound item to the callback.
 */
package com.talveza.vcc.gatewaydetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.data.gateway.GatewayCategory
import com.talveza.vcc.data.gateway.GatewayDetails
import com.talveza.vcc.databinding.FreeAssignedGatewayListRowBinding
import com.talveza.vcc.util.Utils

class FreeReDiscoverPagedListAdapter(val gatewayListItemCallbk: GatewayListItemCallbk) :
    PagedListAdapter<GatewayDetails, FreeReDiscoverPagedListAdapter.BindingViewHolder>(DIFF_UTIL) {

    inner class BindingViewHolder(val binding: FreeAssignedGatewayListRowBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * It is handed to the superclass constructor, so assigning a new callback later does not
         * affect adapters that already exist.
         */
        var DIFF_UTIL: DiffUtil.ItemCallback<GatewayDetails> = object : DiffUtil.ItemCallback<GatewayDetails>() {
            override fun areItemsTheSame(oldItem: GatewayDetails, newItem: GatewayDetails): Boolean = oldItem.vendorThingID == newItem.vendorThingID

            override fun areContentsTheSame(oldItem: GatewayDetails, newItem: GatewayDetails): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder = BindingViewHolder(FreeAssignedGatewayListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // getItem can return null for a paging placeholder; text then falls back to empty strings
        // and the IP falls back to a not-available string.
        val item = getItem(position)
        val context = holder.itemView.context
        holder.binding.apply {
            txtViewDisplayName.text = item?.thingDisplayName ?: ""
            txtViewGatewayId.text = item?.vendorThingID ?: ""
            txtViewIpAddress.text = item?.ipad ?: context.getString(R.string.ip_address_not_available)
            // A null item or any other category reaches the empty else branch and leaves the
            // project and unit views as the previously bound row set them, since holders are
            // recycled.
            when (item?.gatewayCategory) {

                GatewayCategory.FREE -> {

                    if (item.projectName.isNullOrEmpty()) {
                        linearProjectInfo.visibility = View.GONE
                    } else {
                        txtViewProjectName.text = item.projectName ?: ""
                        linearProjectInfo.visibility = View.VISIBLE
                    }

                }

                GatewayCategory.REDISCOVER_N_DISCOVER -> {

                    linearProjectInfo.visibility = View.GONE

                    // discoveryStatus is compared with true, so both null and false take the else
                    // branch and show the rediscover link.
                    if (item.discoveryStatus == true) {

                        txtViewUnit.visibility = View.GONE
                        // If the returned text equals the preparing string, ignoring case, a plain
                        // message is shown; otherwise it is formatted into the percentage text, so
                        // a result of "40" fills that template with "40".
                        val percentage = Utils.getPercentageCount(context,item.syS1,item.mode)


                        discoveryProgressValue.text = if (percentage.equals(context.getString(R.string.preparing), true)) {
                            context.resources.getString(R.string.updating_gateway_percentage_text_normal)
                        }else{
                            context.resources.getString(R.string.updating_gateway_percentage_text, percentage)
                        }

                    } else {
                        txtViewUnit.visibility = View.VISIBLE
                        txtViewUnit.text = context.resources.getString(R.string.rediscover_devices)
                    }

                }

                else -> {}
            }

            // The listeners are set again on every bind so that each captures the current item
            // rather than one from a recycled row; item may be null, and the callback ignores
            // null.
            holder.itemView.setOnClickListener {
                gatewayListItemCallbk.onItemClick(item)
            }

            // Always passes false for isRediscoverDevices.
            txtViewUnit.setOnClickListener {
                gatewayListItemCallbk.onGatewayUnitsClk(item, false)
            }

        }

    }




}
