/*
 * Binds a mixed list of RunningHrInfo and EnergyConsumptionInfo items into the same row layout.
 * Each row shows a name, a total rounded to one decimal, and the change from the previous range.
 * An increase is shown red with a "+ " prefix, a decrease green with "- ", and no change hides the
 * field. resetData swaps in a new list and redraws every row.
 */
package com.talveza.vcc.runnighour

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.databinding.RunningHrListItemBinding
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.replaceCommaWithDot

/**
 * The list is typed Any. onBindViewHolder sets text only for RunningHrInfo and
 * EnergyConsumptionInfo items.
 */
class RunningHrListAdapter(var dataList: List<Any>) :
    RecyclerView.Adapter<RunningHrListAdapter.BindingViewHolder>() {

    inner class BindingViewHolder(val binding: RunningHrListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        /**
         * attachToParent is false because RecyclerView attaches the row itself.
         */
        val view = RunningHrListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val data = dataList.get(position)
        val context: Context = holder.itemView.context

        if (data is RunningHrInfo) { // 요소값 셋팅(텍스트 , 이미지나...등등) 이런 경우 각각 다를테니
            holder.binding.txtViewZone.text = data.name

            var hrValue = data.totalHrsInRange
            // A null total is treated as zero. Zero then shows the empty_string resource rather
            // than "0.0".
            hrValue = hrValue ?: 0.0f
            
            var hrValueTxt: String
            if (hrValue == 0.0f) {
                hrValueTxt = context.getString(R.string.empty_string)
            } else {
                // "%.1f" rounds to one decimal using the default locale's separator. For example,
                // 7.46 gives "7.5", or "7,5" in comma locales. The result then goes through
                // replaceCommaWithDot.
                hrValueTxt = String.format("%.1f", hrValue)
                hrValueTxt = hrValueTxt.replaceCommaWithDot()
            }
            holder.binding.txtViewHour.text = hrValueTxt

            // A null difference is treated as zero, which means no change.
            val runningHrValueDif = data.previousRangeDif ?: 0.0f
            // INVISIBLE rather than GONE keeps the view's space, so the row layout does not shift.
            // Visibility is set in every branch because holders are recycled. Without this, a
            // hidden diff from an earlier row could carry over.
            if (runningHrValueDif == 0.0f) {
                holder.binding.txtViewDiff.visibility = View.INVISIBLE
            } else {
                if (runningHrValueDif > 0) {
                    holder.binding.txtViewDiff.visibility = View.VISIBLE
                    holder.binding.txtViewDiff.setTextColor(context.getColorVal(R.color.colorRed))

                    // The resource is formatted with the signed value. On this positive branch, it
                    // equals its absolute value.
                    var runningHrDifTxt = context.getString(
                        R.string.running_hrs_diff_value,
                        runningHrValueDif
                    )
                    runningHrDifTxt = runningHrDifTxt.replaceCommaWithDot()
                    runningHrDifTxt = "+ $runningHrDifTxt"
                    holder.binding.txtViewDiff.text = runningHrDifTxt

                } else {
                    holder.binding.txtViewDiff.visibility = View.VISIBLE
                    holder.binding.txtViewDiff.setTextColor(context.getColorVal(R.color.color_green))
                    // The absolute value is formatted, so the sign comes only from the "- "
                    // prefix. For example, -2.5 is formatted from 2.5 and shown as "- " plus that
                    // text.
                    var runningHrDifTxt =
                        context.getString(
                            R.string.running_hrs_diff_value,
                            Math.abs(runningHrValueDif)
                        )
                    runningHrDifTxt = runningHrDifTxt.replaceCommaWithDot()
                    runningHrDifTxt = "- $runningHrDifTxt"
                    holder.binding.txtViewDiff.text = runningHrDifTxt

                }
            }

        } else if (data is EnergyConsumptionInfo) {
            // Follows the same steps as the RunningHrInfo branch. The only difference is the diff
            // string resource, energy_consumption_kwh_diff_value.
            holder.binding.txtViewZone.text = data.name

            var hrValue = data.totalHrsInRange
            hrValue = hrValue ?: 0.0f
            var hrValueTxt: String
            if (hrValue == 0.0f) {
                hrValueTxt = context.getString(R.string.empty_string)
            } else {
                hrValueTxt = String.format("%.1f", hrValue)
                hrValueTxt = hrValueTxt.replaceCommaWithDot()
            }
            holder.binding.txtViewHour.text = hrValueTxt

            val runningHrValueDif = data.previousRangeDif ?: 0.0f
            if (runningHrValueDif == 0.0f) {
                holder.binding.txtViewDiff.visibility = View.INVISIBLE
            } else {
                if (runningHrValueDif > 0) {
                    holder.binding.txtViewDiff.visibility = View.VISIBLE
                    holder.binding.txtViewDiff.setTextColor(context.getColorVal(R.color.colorRed))

                    var runningHrDifTxt = context.getString(
                        R.string.energy_consumption_kwh_diff_value,
                        runningHrValueDif
                    )
                    runningHrDifTxt = runningHrDifTxt.replaceCommaWithDot()
                    runningHrDifTxt = "+ $runningHrDifTxt"
                    holder.binding.txtViewDiff.text = runningHrDifTxt

                } else {
                    holder.binding.txtViewDiff.visibility = View.VISIBLE
                    holder.binding.txtViewDiff.setTextColor(context.getColorVal(R.color.color_green))
                    var runningHrDifTxt =
                        context.getString(
                            R.string.energy_consumption_kwh_diff_value,
                            Math.abs(runningHrValueDif)
                        )
                    runningHrDifTxt = runningHrDifTxt.replaceCommaWithDot()
                    runningHrDifTxt = "- $runningHrDifTxt"
                    holder.binding.txtViewDiff.text = runningHrDifTxt

                }
            }
        }
    }

    fun resetData(dataList: List<Any>) {
        // Replaces the list reference rather than copying its items.
        this.dataList = dataList
        // Rebinds every row, since no per-item change is computed.
        notifyDataSetChanged()
    }

}
