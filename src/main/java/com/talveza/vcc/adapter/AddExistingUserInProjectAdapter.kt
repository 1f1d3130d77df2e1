/*
 * Lists users by first name, each row with a cross icon. Tapping the cross reports the row's
 * current position and user to the optional listener with decision set to true. updateData swaps
 * in a whole new list and redraws every row.
 */
package com.talveza.vcc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talveza.vcc.databinding.AddNewUserRowBinding
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto

class AddExistingUserInProjectAdapter(
    private var userList: List<UserDetailsByPropertyDto>,
    private val listener: OnItemClickListener?
) :
    RecyclerView.Adapter<AddExistingUserInProjectAdapter.GatewayUserListHolder>() {

    /**
     * Replaces the list reference and rebinds all rows. No diff is computed, so row animations are
     * lost.
     */
    fun updateData(userList: List<UserDetailsByPropertyDto>) {
        this.userList = userList
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GatewayUserListHolder {
        val binding = AddNewUserRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GatewayUserListHolder(binding)
    }

    override fun onBindViewHolder(holder: GatewayUserListHolder, position: Int) {
        holder.bind(userList[position])
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    inner class GatewayUserListHolder(private val binding: AddNewUserRowBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The click listener is attached once per holder and reads bindingAdapterPosition at tap
         * time, so a recycled holder reports its current row. Taps arriving while the position is
         * unknown are ignored.
         */
        init {
            binding.imgViewCross.setOnClickListener { pView ->
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The listener may be null, in which case taps do nothing. This adapter only ever
                // passes true as the decision flag.
                listener?.onItemClick(
                    pView,
                    position,
                    userList[position],
                    true
                )

            }
        }

        fun bind(user: UserDetailsByPropertyDto) {
            binding.txtViewAddNewUser.text = user.firstName
        }


    }


    interface OnItemClickListener {
        fun onItemClick(
            pView: View,
            position: Int,
            userInfo: UserDetailsByPropertyDto,
            decision: Boolean
        )
    }

}
