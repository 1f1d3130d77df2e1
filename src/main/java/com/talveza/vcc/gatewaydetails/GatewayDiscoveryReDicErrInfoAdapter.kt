/*
 * Fills a RecyclerView with discovery and rediscovery error rows, one row per entry of errList.
 * Each row is inflated through a view-binding class. On bind, the entry's error type picks the
 * title, description and icon resources. For F1 and F4 the entry's ODU value is appended to both
 * the title and the description. For other types the description view is hidden when there is no
 * description resource.
 */
package com.talveza.vcc.gatewaydetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.data.gateway.DiscoveyRediscoveryErrType
import com.talveza.vcc.data.gateway.GatewayDiscoveryRediscoveryErrInfo
import com.talveza.vcc.databinding.GatewayDiscoveryErrListItemBinding

class GatewayDiscoveryReDicErrInfoAdapter(var errList:List<GatewayDiscoveryRediscoveryErrInfo>) : RecyclerView.Adapter<GatewayDiscoveryReDicErrInfoAdapter.BindingViewHolder>(){


    inner class BindingViewHolder(val binding: GatewayDiscoveryErrListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        val binding =
            GatewayDiscoveryErrListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return errList.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = errList[position]
        item.also {
            val discoveyRediscoveryErrType = it.discoveyRediscoveryErrType
            val context = holder.itemView.context
            // The ODU value is read once per bind, before the type check, but only the F1/F4
            // branch uses it.
            val oduValue = it.getOduValue(context)
            discoveyRediscoveryErrType?.let {
                when(it){
                    // F1 and F4 show the ODU value after title and description
                    DiscoveyRediscoveryErrType.F1,DiscoveyRediscoveryErrType.F4,-> {
                        holder.binding.labelErrTitle.text = context.getString(it.titleResId)+"$oduValue"
                        holder.binding.errDesc.text = context.getString(it.descResId)+"$oduValue"
                        holder.binding.errDesc.visibility = View.VISIBLE
                    }
                    else -> {
                        holder.binding.labelErrTitle.text = context.getString(it.titleResId)
                        // A descResId of 0 means the type has no description, so an empty string
                        // is used instead of calling getString with 0; the next line hides the
                        // view for that empty text.
                        var errDesc = if(it.descResId!=0) context.getString(it.descResId) else ""
                        holder.binding.errDesc.text = errDesc
                        // GONE rather than INVISIBLE, so a row with no description takes no space
                        // for it.
                        if(errDesc.isNullOrEmpty())  holder.binding.errDesc.visibility = View.GONE else holder.binding.errDesc.visibility = View.VISIBLE

                    }
                }
            }
            // When the error type is null the icon id falls back to 0, and setImageResource with 0
            // leaves the image empty.
            holder.binding.iconErr.setImageResource(discoveyRediscoveryErrType?.icResId?:0)

        }

    }

}
