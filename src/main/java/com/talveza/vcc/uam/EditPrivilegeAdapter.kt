/*
 * Shows one row per role-type key of a grouped privilege map, and each row holds a horizontal
 * nested list of that key's privilege checkboxes. Every bind builds a fresh
 * EditPrivilegeRowAdapter that shares the same view model. Its change callback is forwarded
 * through onNotifyParentActivity. Nothing appears until updateData supplies a map.
 */
package com.talveza.vcc.uam

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.databinding.EditPrivilegeItemBinding

class EditPrivilegeAdapter(val viewModel: EditPrivilegeViewModel) : RecyclerView.Adapter<EditPrivilegeAdapter.BindingViewHolder>() {

    private var groupedPrivileges: Map<String, List<PrivilegeItem>>? = null
    /**
     * Receives the position inside the inner row whose checkbox changed, not this adapter's row
     * position.
     */
    var onNotifyParentActivity : ((Int) -> Unit)? = null
    private val TAG = "EditPrivilegeAdapter"

    fun updateData(groupedPrivileges: Map<String, List<PrivilegeItem>>) {
        this.groupedPrivileges = groupedPrivileges
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row and rebuilds each inner adapter, so in-place changes to mutable
     * PrivilegeItem fields show up.
     */
    fun notifyAdapter(){
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = EditPrivilegeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return groupedPrivileges?.size ?: 0
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Rows follow the map's key iteration order: with keys A then B, position 1 shows B. A
        // missing key gives an empty title and an empty list.
        val key = groupedPrivileges?.keys?.elementAtOrNull(position)
        holder.binding.tvRoleType.text = key ?: ""
        val layoutManager = LinearLayoutManager(holder.binding.root.context, RecyclerView.HORIZONTAL, false)
        holder.binding.rvPrivilegeTypes.layoutManager = layoutManager
        val adapter = EditPrivilegeRowAdapter(viewModel)
        holder.binding.rvPrivilegeTypes.adapter = adapter
        adapter.setListItems(key ?: "", groupedPrivileges?.get(key ?: "") ?: emptyList())
        adapter.notifyDataSetChanged()
        adapter.onNotifyParentAdapter = {
            Log.d(TAG, "onBindViewHolder: notify main position $it")
            onNotifyParentActivity?.invoke(it)
        }
    }

    inner class BindingViewHolder(val binding: EditPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
