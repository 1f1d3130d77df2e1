/*
 * Adapter that shows a list of years as rows in a RecyclerView. Each bound row displays its year
 * and forwards a click on that year to yearItemCallbk. It then asks the same callback for the
 * year's YearStatus, which picks the row's background drawable, its text color from
 * mCalendarProperties and whether the row stays clickable.
 */
package com.talveza.cal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.calview.R
import com.applandeo.calview.databinding.YearListItemViewBinding

class RecyclerYearAdapter(
        val yearList: List<Int>,
        val yearItemCallbk: YearItemCallbk,
        val mCalendarProperties: CalendarProperties
) : RecyclerView.Adapter<RecyclerYearAdapter.BindingViewHolder>() {
    inner class BindingViewHolder(val binding: YearListItemViewBinding)
        : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = YearListItemViewBinding.inflate(layoutInflater)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return yearList.size
    }


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val year=yearList[position]
        holder.binding.labelContent.text = year.toString()
        // The listener is set on every bind, before the status switch, because holders are
        // recycled. A row reused from a disabled year would otherwise keep a null listener, and
        // the later branches rely on being able to clear it.
        holder.binding.root.setOnClickListener { yearItemCallbk.onItemClick(year) }
        // Every branch sets both the background and the text color, so a recycled row never keeps
        // styling left over from the year it showed before.
        when (yearItemCallbk.getYearStatus(year)) {
            YearStatus.CURRENT_YEAR -> {
                holder.binding.root.setBackgroundResource(R.drawable.current_year_bg)
                holder.binding.labelContent.setTextColor(mCalendarProperties.daysLabelsColor)
            }
            YearStatus.SELECTED_CURRENT_YEAR -> {
                holder.binding.root.setBackgroundResource(R.drawable.current_year_selected_bg)
                holder.binding.labelContent.setTextColor(mCalendarProperties.selectionLabelColor)
            }
            YearStatus.POST_CURRENT_YEAR -> {
                holder.binding.root.setBackgroundResource(R.drawable.background_transparent)
                holder.binding.labelContent.setTextColor(mCalendarProperties.anotherMonthsDaysLabelsColor)
                // A later year still shows its number but drops the click listener set above, so
                // tapping it reaches no callback.
                holder.binding.root.setOnClickListener(null)
            }
            YearStatus.SELECTED_YEAR -> {
                holder.binding.root.setBackgroundResource(R.drawable.selected_year_bg)
                holder.binding.labelContent.setTextColor(mCalendarProperties.selectionLabelColor)
            }
            YearStatus.PREV_CURRENT_YEAR -> {
                holder.binding.root.setBackgroundResource(R.drawable.background_transparent)
                holder.binding.labelContent.setTextColor(mCalendarProperties.daysLabelsColor)
            }
            YearStatus.PREV_MIN_YEAR -> {
                holder.binding.root.setBackgroundResource(R.drawable.background_transparent)
                holder.binding.labelContent.setTextColor(mCalendarProperties.anotherMonthsDaysLabelsColor)
                holder.binding.root.setOnClickListener(null)
            }
        }
    }
}
