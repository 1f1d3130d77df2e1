/*
 * Feeds a RecyclerView with exactly three chart rows of top trend data: energy by hour,
 * running-hour units and energy by zone, each with a duration label. The view type equals the
 * position, so onCreateViewHolder and onBindViewHolder both key on 0, 1 and 2. Chart setup is
 * handed to the EnergyListItemCallback along with the whole list, and the adapter only switches
 * between the chart and a no-data message. resetData swaps the list and rebinds all three rows.
 */
package com.talveza.vcc.toptrenddata

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talveza.vcc.data.energy.top_running_hours_unit.TopTrendDataInfo
import com.talveza.vcc.databinding.RunningHrUnitsBinding
import com.talveza.vcc.databinding.TopEnergyConsumingHrBinding
import com.talveza.vcc.databinding.TopEnergyConsumingZoneBinding
import com.talveza.vcc.runnighour.EnergyListItemCallback

class TopTrendDataListAdapter(
    var mContext: Context, var dataList: List<Any>,
    var energyListItemCallback: EnergyListItemCallback,
    val duration: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Type 2, and any other value, gets the zone layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> TopEnergyHrBindingViewHolder(
                TopEnergyConsumingHrBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            1 -> {
                RunningHrBindingViewHolder(
                    RunningHrUnitsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> TopEnergyZoneBindingViewHolder(
                TopEnergyConsumingZoneBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row reads the first list item, so dataList must hold a TopTrendDataInfo at index
        // 0. An empty list, or another type there, fails here for all three rows.
        val topTrendDataInfo: TopTrendDataInfo = dataList[0] as TopTrendDataInfo
        when (position) {
            0 -> {
                // This cast holds because getItemViewType returns the position, so position 0 was
                // created with this holder type.
                val bindingViewHolder = holder as TopEnergyHrBindingViewHolder
                val chart = bindingViewHolder.binding.chartConsumingHour
                energyListItemCallback.actionSetUpTotalEnergyConsumingHr(chart, dataList)
                bindingViewHolder.binding.tvConsumingHrDuration.text = duration
                // A null or empty hourly list hides the chart and the average message and shows
                // the no-data text; a non-empty list does the reverse.
                if (topTrendDataInfo.hourlyEnergyDataConsuming.isNullOrEmpty()) {
                    chart.visibility = View.GONE
                    bindingViewHolder.binding.tvEstimateAverageMsg.visibility =
                        View.GONE
                    bindingViewHolder.binding.tvConsumingHrNoDataAvailable.visibility =
                        View.VISIBLE
                } else {
                    chart.visibility = View.VISIBLE
                    bindingViewHolder.binding.tvEstimateAverageMsg.visibility =
                        View.VISIBLE
                    bindingViewHolder.binding.tvConsumingHrNoDataAvailable.visibility =
                        View.GONE
                }
            }
            1 -> {
                val bindingViewHolder = holder as RunningHrBindingViewHolder
                val runningHourChart = bindingViewHolder.binding.runningHrUnitBarchart
                // The running-hour chart setup also receives the whole list, not only
                // runningHourUnit.
                energyListItemCallback.actionSetUpTop5RunningHrUnitsChart(
                    runningHourChart,
                    dataList
                )
                bindingViewHolder.binding.apply {
                    if (topTrendDataInfo.runningHourUnit.isNullOrEmpty()) {
                        runningHourChart.visibility = View.GONE
                        tvRunningHrUnitNoDataAvailable.visibility = View.VISIBLE
                    } else {
                        runningHourChart.visibility = View.VISIBLE
                        tvRunningHrUnitNoDataAvailable.visibility = View.GONE
                    }
                    tvRunningHrDuration.text = duration
                }
            }
            2 -> {
                val bindingViewHolder = holder as TopEnergyZoneBindingViewHolder
                val chart = bindingViewHolder.binding.chart2
                energyListItemCallback.actionSetUpTop5EnergyConsumingZone(chart, dataList)
                bindingViewHolder.binding.apply {
                    if (topTrendDataInfo.topEnergyConsumingZone.isNullOrEmpty()) {
                        chart.visibility = View.GONE
                        tvConsumingZoneNoDataAvailable.visibility = View.VISIBLE
                    } else {
                        chart.visibility = View.VISIBLE
                        tvConsumingZoneNoDataAvailable.visibility = View.GONE
                    }
                    tvConsumingZoneDuration.text = duration
                }

            }
        }
    }

    /**
     * The count is fixed, so all three rows are shown even when their lists are empty; each then
     * shows its no-data message.
     */
    override fun getItemCount() = 3

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Only the list changes here; duration keeps the value given at construction. Every row is
     * rebound, since the count never changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetData(dataList: List<Any>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    inner class TopEnergyZoneBindingViewHolder(val binding: TopEnergyConsumingZoneBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RunningHrBindingViewHolder(val binding: RunningHrUnitsBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TopEnergyHrBindingViewHolder(val binding: TopEnergyConsumingHrBinding) :
        RecyclerView.ViewHolder(binding.root)
}
