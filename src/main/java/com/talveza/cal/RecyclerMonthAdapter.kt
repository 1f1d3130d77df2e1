/*
 * Shows the twelve months of one year as cells labelled from
 * CalendarProperties.monthDisplayLabelList. Each bind attaches a click listener that reports a
 * MonthInfo made of the cell position and the year. It then asks monthItemCallback for a
 * MonthStatus and sets the background and text color to match. For some states it also removes the
 * listener. currentClassName changes only the COMING_MONTH and PREV_MONTH cases, where it swaps
 * which of the two stays clickable.
 */
package com.talveza.cal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.calview.R
import com.applandeo.calview.databinding.YearListItemViewBinding
import com.applandeo.calview.logUser

/**
 * The year is the same for every cell. Only the position varies, so MonthInfo for position 3 is
 * MonthInfo(3, year).
 */
class RecyclerMonthAdapter(
    val year:Int,
    val mCalendarProperties: CalendarProperties,
    val monthItemCallback:MonthItemCallback,
    val currentClassName : SelectedClass = SelectedClass.DEFAULT_SELECTED_CLASS,
    ):
    RecyclerView.Adapter<RecyclerMonthAdapter.BindingViewHolder>() {

    private var selectedClass: SelectedClass? = null
    /**
     * Indexed by cell position from 0 to 11. The list needs at least twelve entries, or the get
     * call throws for the higher positions.
     */
    private val monthDisplayLabelList: List<String> by lazy { mCalendarProperties.monthDisplayLabelList }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Inflated without a parent, so layout attributes on the item root are not resolved
        // against the RecyclerView.
        val v = YearListItemViewBinding.inflate(LayoutInflater.from(parent.context))
        return BindingViewHolder(v)
    }

    /**
     * The label and the MonthInfo both use the raw position, so label order must match the month
     * numbering the callback expects.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.labelContent.text = monthDisplayLabelList.get(position)

        val monthInfo = MonthInfo(position,year)
        // Set on every bind before the status check. A recycled cell that was disabled becomes
        // clickable again unless its new status clears the listener.
        holder.binding.root.setOnClickListener { monthItemCallback.onItemClick(monthInfo) }
        val monthStatus = monthItemCallback.getMonthStatus(monthInfo)
        logUser("month Info-> $monthInfo->$monthStatus")
        when (monthStatus) {
            MonthStatus.CURRENT_MONTH->{
                holder.binding.root.setBackgroundResource(R.drawable.current_year_bg)
                holder.binding.labelContent.setTextColor(mCalendarProperties.daysLabelsColor)
            }
            MonthStatus.SELECTED_CURRENT_MONTH->{
                holder.binding.root.setBackgroundResource(R.drawable.current_year_selected_bg)
                holder.binding.labelContent.setTextColor(mCalendarProperties.selectionLabelColor)
            }
            MonthStatus.COMING_MONTH->{
                // For ASM, upcoming months stay clickable with the normal color. For any other
                // class they are greyed and their click is removed.
                if(currentClassName == SelectedClass.ASM){
                    holder.binding.root.setBackgroundResource(R.drawable.background_transparent)
                    holder.binding.labelContent.setTextColor(mCalendarProperties.daysLabelsColor)
                }else{
                    holder.binding.root.setBackgroundResource(R.drawable.background_transparent)
                    holder.binding.labelContent.setTextColor(mCalendarProperties.anotherMonthsDaysLabelsColor)
                    holder.binding.root.setOnClickListener(null)
                }
            }
            MonthStatus.PREV_MONTH->{
                // The reverse of COMING_MONTH: for ASM, previous months are greyed and not
                // clickable, while other classes keep them clickable.
                if(currentClassName == SelectedClass.ASM){
                    holder.binding.root.setBackgroundResource(R.drawable.background_transparent)
                    holder.binding.labelContent.setTextColor(mCalendarProperties.anotherMonthsDaysLabelsColor)
                    holder.binding.root.setOnClickListener(null)
                }else{
                    holder.binding.root.setBackgroundResource(R.drawable.background_transparent)
                    holder.binding.labelContent.setTextColor(mCalendarProperties.daysLabelsColor)
                }
            }

            MonthStatus.SELECTED_MONTH->{
                holder.binding.root.setBackgroundResource(R.drawable.selected_year_bg)
                holder.binding.labelContent.setTextColor(mCalendarProperties.selectionLabelColor)
            }

            // The same month in the next or previous year gets its own background but keeps the
            // normal text color and its click.
            MonthStatus.SIMILAR_TO_CUR_MONTH_NEXT_PREV_YEAR->{
                holder.binding.root.setBackgroundResource(R.drawable.selected_month_nxt_prev_yr_bg)
                holder.binding.labelContent.setTextColor(mCalendarProperties.daysLabelsColor)
            }

            // Out-of-range months look like disabled months and never respond to clicks.
            MonthStatus.OUT_OF_RANGE_MONTH-> {
                holder.binding.root.setBackgroundResource(R.drawable.background_transparent)
                holder.binding.labelContent.setTextColor(mCalendarProperties.anotherMonthsDaysLabelsColor)
                holder.binding.root.setOnClickListener(null)
            }
        }
    }



    /**
     * Fixed at twelve, so positions always run from 0 to 11 whatever the label list holds.
     */
    override fun getItemCount(): Int {
        return 12
    }

    inner class BindingViewHolder(val binding: YearListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
