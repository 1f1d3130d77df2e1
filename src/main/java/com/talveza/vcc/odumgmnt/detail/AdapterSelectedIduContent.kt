/*
 * Shows the expandable detail groups, each titled from its enum's string resource and holding a
 * nested list of rows. Every bind builds a new AdapterIduDetailTypeContentInfo and layout manager
 * for the nested list. The open or closed state lives in each item's isExpanded field rather than
 * the holder, so it survives recycling. A title tap flips that flag and redraws every row.
 * resetData swaps in a new list.
 */
package com.talveza.vcc.odumgmnt.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.databinding.IduItemRowBinding

class AdapterSelectedIduContent(
    private var dataList: List<IduDetailTypeAndDescriptionInfo>,
    var context: Context
) :
    RecyclerView.Adapter<AdapterSelectedIduContent.BindingViewHolder>() {

    inner class BindingViewHolder(val binding: IduItemRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var previousExpandedPosition: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = IduItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The click listener closes over this item, not the position, so a tap toggles the item
        // that was bound here.
        var data = dataList.get(position)
        holder.binding.txtViewIduType.text =
            context.getString(data.iduDetailType.title_res_id)

        val descriptionAdapter = AdapterIduDetailTypeContentInfo(context, dataList.get(position).list)
        val recyclerViewIduSublist = holder.binding.recyclerViewIduSublist
        recyclerViewIduSublist.layoutManager = LinearLayoutManager(recyclerViewIduSublist.context)
        recyclerViewIduSublist.adapter = descriptionAdapter


        // Visibility and arrow icon come from the item's flag. Both branches set them so a reused
        // holder never shows the previous item's state.
        if (data.isExpanded) {
            holder.binding.recyclerViewIduSublist.visibility = View.VISIBLE
            holder.binding.txtViewIduType.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.down_arrow_icon_red_odu,
                0
            )
        } else {
            holder.binding.recyclerViewIduSublist.visibility = View.GONE
            holder.binding.txtViewIduType.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.right_arrow_icon_rc_group,
                0
            )
        }
        holder.binding.txtViewIduType.setOnClickListener {
            // The flag changes on the shared item object, so the caller's list sees it too. Other
            // groups keep their own flags, so several can be open at once.
            data.isExpanded = !data.isExpanded
            this.notifyDataSetChanged()
        }
    }

    /**
     * The new items bring their own isExpanded values; nothing is carried over from the old list.
     */
    fun  resetData(dataList:List<IduDetailTypeAndDescriptionInfo>){
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
