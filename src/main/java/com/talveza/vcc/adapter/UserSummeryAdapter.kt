/*
 * Shows the users of a property with their name, email and an invited or registered status. Cross
 * taps are reported to the supplied OnItemClickListener. The list is held by reference and
 * replaced whole through update, which redraws every row.
 */
package com.talveza.vcc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.databinding.UserSummeryItemRowBinding
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto

class UserSummeryAdapter(
    var userSummeryList: List<UserDetailsByPropertyDto>,
    var listener: OnItemClickListener
) :
    RecyclerView.Adapter<UserSummeryAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onCrossClick(
            view: View?, position: Int,
            userInfo: UserDetailsByPropertyDto?, decision: Boolean
        )
    }

    class ViewHolder(val binding: UserSummeryItemRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = UserSummeryItemRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return userSummeryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = userSummeryList[position]
        // A null lastName becomes an empty string, so the shown name then ends in a trailing
        // space.
        holder.binding.txtViewUserName.text = user.firstName + " " + (user.lastName ?: "")
        holder.binding.txtViewUserEmail.text = user.emailAddress

        // The position is captured when the row is bound, and decision is always passed as true.
        holder.binding.cross.setOnClickListener {
            listener.onCrossClick(
                it, position, user, true
            )
        }
        // A user with no userId is shown as invited; any non-null userId means registered.
        val status = if (user.userId == null) {
            holder.binding.root.context.getString(R.string.invited)
        } else {
            holder.binding.root.context.getString(R.string.registered)
        }
        holder.binding.txtViewStatus.text = status
    }

    /**
     * Every row is rebound because no per-item change is computed.
     */
    fun update(_userSummeryList: List<UserDetailsByPropertyDto>)
    {
        userSummeryList = _userSummeryList
        notifyDataSetChanged()
    }
}
