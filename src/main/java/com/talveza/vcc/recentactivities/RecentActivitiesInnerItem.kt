/*
 * Binds a list of recent activity records to RecyclerView rows, one row per record.
 * onCreateViewHolder inflates the row layout into a holder that keeps its view binding, and
 * onBindViewHolder fills that binding from the record at the given position. Each bind turns the
 * record's timestamp into a clock time, picks a formatted description and a type label by matching
 * the record's activity type, and writes them into the row's text views.
 */
package com.talveza.vcc.recentactivities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.data.recentactivities.ActivityType
import com.talveza.vcc.data.recentactivities.RecentActivitiesModel
import com.talveza.vcc.databinding.ItemRecentActivitiesBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The row count and each bind read data at call time, so the adapter reflects whatever list the
 * property holds when the RecyclerView asks.
 */
class RecentActivitiesInnerItem(var data: List<RecentActivitiesModel>) :
    RecyclerView.Adapter<RecentActivitiesInnerItem.BindingViewHolder>() {
    inner class BindingViewHolder(val binding: ItemRecentActivitiesBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the row view itself; the parent is
         * still passed so the row's layout params resolve against it.
         */
        val binding = ItemRecentActivitiesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = data[position]
        val binding = holder.binding
        val context = holder.itemView.context
        // Both formatters use a fixed US locale, so AM/PM markers do not follow the device
        // language; the input pattern expects a numeric zone offset after the seconds, and the
        // output shows the parsed instant in the device's default zone, turning 14:05 into 2:05
        // PM.
        val apiTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val outputFormat = SimpleDateFormat("h:mm a", Locale.US)

        val time = model.activityAt
        // Stays empty when parsing throws, so a malformed timestamp leaves the time view blank
        // instead of failing the bind.
        var outputTime: String = ""
        try {
            val date = apiTimeFormat.parse(time)
            outputTime = date?.let { outputFormat.format(it) }.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Each branch compares the raw activity_type with one enum constant's value; any value
        // matching none of them is shown with the user-disconnect message and label.
        when (model.activity_type) {
            ActivityType.ASSIGN_ROLE.activity_type -> {
                val activityText = model.projectName
                // The argument order must match the placeholders in msg_role_assign; a null
                // project or acting role becomes an empty string instead of formatting as the text
                // null.
                binding.tvActivityDescription.text = context.getString(
                    R.string.msg_role_assign,
                    model.forUser,
                    model.forRole,
                    activityText ?: "",
                    model.byRole ?: "",
                    model.byUser
                )
                binding.tvActivityRole.text = ActivityType.ASSIGN_ROLE.getDisplayName(context)
            }

            ActivityType.REVOKE_ROLE.activity_type -> {
                binding.tvActivityDescription.text = context.getString(
                    R.string.msg_role_revoke,
                    model.forUser,
                    model.forRole,
                    model.projectName ?: "",
                    model.byRole ?: "",
                    model.byUser
                )
                binding.tvActivityRole.text = ActivityType.REVOKE_ROLE.getDisplayName(context)
            }

            ActivityType.GATEWAY_DISCONNECT.activity_type -> {
                // Unlike the role branches, byRole, byUser and projectName are passed without null
                // defaults, and the first argument is a fixed literal.
                binding.tvActivityDescription.text = context.getString(
                    R.string.msg_gateway_disconnect,
                    "Gateway",
                    model.byRole,
                    model.byUser,
                    model.projectName
                )
                binding.tvActivityRole.text =
                    ActivityType.GATEWAY_DISCONNECT.getDisplayName(context)
            }

            ActivityType.ADD_GATEWAY.activity_type -> {
                binding.tvActivityDescription.text = context.getString(
                    R.string.msg_gateway_add,
                    "",
                    model.byRole,
                    model.byUser,
                    model.projectName
                )
                binding.tvActivityRole.text = ActivityType.ADD_GATEWAY.getDisplayName(context)
            }

            ActivityType.ADD_USER.activity_type -> {
                binding.tvActivityDescription.text = context.getString(
                    R.string.msg_user_add,
                    model.forUser,
                    model.byRole,
                    model.byUser,
                    model.projectName
                )
                binding.tvActivityRole.text = ActivityType.ADD_USER.getDisplayName(context)

            }

            ActivityType.DELETE_USER.activity_type -> {
                // Here byUser comes first and forRole precedes forUser, an order unlike the other
                // user messages that must stay in step with msg_user_delete's placeholders.
                binding.tvActivityDescription.text = context.getString(
                    R.string.msg_user_delete,
                    model.byUser,
                    model.forRole,
                    model.forUser,
                    model.projectName
                )
                binding.tvActivityRole.text = ActivityType.DELETE_USER.getDisplayName(context)

            }

            else -> {
                val roleText = model.forRole
                val projectText = model.projectName
                binding.tvActivityDescription.text = context.getString(
                    R.string.msg_user_disconnect,
                    model.forUser,
                    roleText ?: "",
                    projectText ?: ""
                )
                binding.tvActivityRole.text =
                    ActivityType.USER_DISCONNECT.getDisplayName(context)
            }
        }

        // Set after the type switch so every branch, including the fallback, gets the same time
        // text.
        binding.tvActivityTime.text = outputTime
    }
}
