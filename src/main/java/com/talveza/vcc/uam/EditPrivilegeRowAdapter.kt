/*
 * Renders one role type's privileges as checkboxes. Each toggle is written to the shared view
 * model under the current key, and the toggled position is then reported through
 * onNotifyParentAdapter. setListItems sets the key and list before binding, and every visual state
 * is reset per bind because holders are recycled.
 */
package com.talveza.vcc.uam

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.databinding.EditInnerItemBinding

class EditPrivilegeRowAdapter(val viewModel: EditPrivilegeViewModel): RecyclerView.Adapter<EditPrivilegeRowAdapter.BindingViewHolder>() {

    var onNotifyParentAdapter : ((Int) -> Unit)? = null
    private var rowPrivileges: List<PrivilegeItem>? = arrayListOf()
    var key : String = ""
    fun setListItems(key : String, rowPrivileges: List<PrivilegeItem>){
        this.key = key
        this.rowPrivileges = rowPrivileges
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = EditInnerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return rowPrivileges?.size ?: 0
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = rowPrivileges?.get(position)
        // A recycled checkbox still holds its previous binding's listener: drop it before the checks below.
        holder.binding.cbPrivilege.setOnCheckedChangeListener(null)
        holder.binding.cbPrivilege.isEnabled = true
        holder.binding.cbPrivilege.alpha = 1f
        // Enabling and alpha are reset above first, so only rows keyed GATEWAY, PROJECT or USER
        // end up disabled and faded.
        if(key == DataHolder.GATEWAY || key == DataHolder.PROJECT || key == DataHolder.USER) {
            holder.binding.cbPrivilege.isEnabled = false
            holder.binding.cbPrivilege.alpha = 0.5f
        }
        // Not-applicable items swap the checkbox for a blank placeholder; a null item counts as
        // applicable.
        if(item != null && item.isPrivilegeNotApplicable){
            holder.binding.cbPrivilege.visibility = View.GONE
            holder.binding.tvBlank.visibility = View.VISIBLE
        }else{
            holder.binding.cbPrivilege.visibility = View.VISIBLE
            holder.binding.tvBlank.visibility = View.GONE
        }
        // READ entries are disabled and faded so that permission cannot be toggled.
        if(item?.permission == DataHolder.READ){
            holder.binding.cbPrivilege.isChecked = true
            holder.binding.cbPrivilege.isEnabled = false
            holder.binding.cbPrivilege.alpha = 0.5f
        }
        holder.binding.tvType.text = item?.permission
        // A null item or a false value leaves the box unchecked.
        holder.binding.cbPrivilege.isChecked = item?.value == true
        // The permission travels on the tag, so the listener reads it from the view when the box
        // is toggled.
        holder.binding.cbPrivilege.tag = item?.permission

        holder.binding.cbPrivilege.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.updatePrivilegeData(
                key,
                holder.binding.cbPrivilege.tag.toString(),
                isChecked
            )
            // Reports the position captured when this holder was bound.
            onNotifyParentAdapter?.invoke(position)
        }
    }

    inner class BindingViewHolder(val binding: EditInnerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
