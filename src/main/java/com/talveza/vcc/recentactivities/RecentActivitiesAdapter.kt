/*
 * Renders one row per date group of recent activities. setActivityGroups replaces the backing
 * list. Each bind turns the group's yyyy-MM-dd date into a long weekday label, prefixed as today
 * or yesterday when it matches those days. Each row then hosts its own vertical inner list, filled
 * by RecentActivitiesInnerItem with that group's activities.
 */
package com.talveza.vcc.recentactivities

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.data.recentactivities.RecentActivityGroup
import com.talveza.vcc.databinding.ItemHeaderRecentActivitiesBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class RecentActivitiesAdapter :
    RecyclerView.Adapter<RecentActivitiesAdapter.BindingViewHolder>() {
    private val activityGroups = mutableListOf<RecentActivityGroup>()
    inner class BindingViewHolder(val binding: ItemHeaderRecentActivitiesBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
    /**
     * Copies the groups into the adapter's own list, so later changes to the caller's list do not
     * show until this is called again. notifyDataSetChanged then redraws every row.
     */
    fun setActivityGroups(groups: List<RecentActivityGroup>) {
        activityGroups.clear()
        activityGroups.addAll(groups)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemHeaderRecentActivitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return activityGroups.size
    }
    /**
     * Needs API 26 because it uses java.time LocalDate and DateTimeFormatter.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val group = activityGroups[position]
        val context = holder.itemView.context
        val formatterDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val formatterOutput = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.US)
        val currentDate = LocalDate.now()
        val yesterdayDate = LocalDate.now().minusDays(1)
        val formatterDateReference = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val activityDate = group.date
        // Today and yesterday are rendered in the same yyyy-MM-dd pattern so they can be compared
        // to the raw group date as plain strings.
        val todayDate: String = currentDate.format(formatterDateReference)
        val yesterday: String = yesterdayDate.format(formatterDateReference)
        var outputTime: String = ""
        // If the date cannot be parsed, the exception is only printed, outputTime stays empty and
        // the row label is blank.
        try {
            val activityFormattedDate = formatterDate.parse(activityDate)
             outputTime = activityFormattedDate?.let { formatterOutput.format(it) }.toString()
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }

        if (activityDate == todayDate) {
            holder.binding.tvDate.text =
                context.getString(R.string.today_label_prefix, outputTime)
        } else if (activityDate == yesterday) {
            holder.binding.tvDate.text =
                context.getString(R.string.yesterday_label_prefix,outputTime)
        } else {
            holder.binding.tvDate.text = outputTime
        }
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous group's items.
        val manager: RecyclerView.LayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.binding.rvInnerItem.layoutManager = manager
        val listAdapter = RecentActivitiesInnerItem(group.activities)
        holder.binding.rvInnerItem.adapter = listAdapter
    }
}
