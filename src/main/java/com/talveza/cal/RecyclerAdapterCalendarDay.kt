/*
 * Renders each date in dataList as a day cell. On each bind it shows the day-of-month number and
 * attaches a click listener that reports SelectedDateInfo to dayItemSelectedCallbk. It then asks
 * the same callback for a DayStatus. The callback decides selection, ranges and disabled dates,
 * while this adapter only maps each status to container and label drawables, a text color, and
 * whether the click listener is removed. The page month passed in at construction goes to every
 * status query, so one date can render differently on different month pages.
 */
package com.talveza.cal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.applandeo.calview.R
import com.applandeo.calview.databinding.DayItemviewBinding
import com.applandeo.calview.getCalendarFromDate
import com.talveza.utils.DateUtils
import com.talveza.utils.DayColorsUtils
import com.talveza.utils.DayItemSelectedCallbk
import com.talveza.utils.SelectedDay
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date

class RecyclerAdapterCalendarDay(
    val dataList: List<Date>,
    val mCalendarProperties: CalendarProperties,
    mPageMonth: Int,
    val dayItemSelectedCallbk: DayItemSelectedCallbk,
    var cellWidth:Int? = null,
) :
    RecyclerView.Adapter<RecyclerAdapterCalendarDay.BindingViewHolder>() {
    /**
     * Passed to getDayStatus on every bind. It is a public var, so after a change the new month
     * only applies to cells that are bound again.
     */
    var mPageMonth: Int = mPageMonth
    private var selectedDays: List<SelectedDay> = mCalendarProperties.selectedDays

    /**
     * Any negative page month becomes 11; it is not reduced modulo 12. For example, both -1 and -3
     * give 11.
     */
    init {
        if (mPageMonth < 0) {
            this.mPageMonth = 11
        }
    }

    private val colorArr by lazy { intArrayOf(mCalendarProperties.todayLabelColor,mCalendarProperties.todayLabelColor) }
    private val mToday: Calendar by lazy { DateUtils.getCalendar() }
    private val sectedDayGradientDrawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArr).apply {
            alpha = 125
            cornerRadius = 5f
        }
    }


    /**
     * Inflating with the parent but without attaching lets the item's layout params resolve
     * against the RecyclerView, while RecyclerView does the attaching itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val v = DayItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(v)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Each bind starts by resetting the click listener. Recycled holders therefore become
     * clickable again before the status branch decides whether to clear it. The branches do not
     * all set the same views, so any view a branch leaves untouched keeps what an earlier bind
     * gave it.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val date = dataList.get(position)
        val calendar = getCalendarFromDate(date)
        holder.binding.apply {
            holder.binding.apply {
                // The cell shows only the day-of-month, so a date from a neighbouring month shows
                // its own day number.
                dayLabel.text = calendar[Calendar.DAY_OF_MONTH].toString()
                holder.itemView.setOnClickListener {
                    dayItemSelectedCallbk.onItemClick(
                        SelectedDateInfo(
                            date,
                            calendar
                        )
                    )
                }

                // The same callback that receives clicks also chooses the status. The page month
                // is passed so the callback can tell this page's days from spill-over days.
                when (dayItemSelectedCallbk.getDayStatus(date, mPageMonth)) {
                    // Inside a range the container gets the range fill. A disabled date gets the
                    // other-month color and loses its click listener.
                    DayStatus.SELECTED -> {
                        parentContainer.setBackgroundResource(R.drawable.selcted_range_bg)
                        dayLabel.setBackgroundResource(R.drawable.background_transparent)
                        if (dayItemSelectedCallbk.isDateDisable(date)) {
                            dayLabel.setTextColor(mCalendarProperties.anotherMonthsDaysLabelsColor)
                            holder.itemView.setOnClickListener(null)
                        } else {
                            dayLabel.setTextColor(mCalendarProperties.daysLabelsColor)
                        }

                    }

                    // Today only resets the container background. Its text color and clickability
                    // depend on isDateDisable, as in the other branches.
                    DayStatus.TODAY -> {
                        parentContainer.setBackgroundResource(R.drawable.background_transparent)
                        if (dayItemSelectedCallbk.isDateDisable(date)) {
                            dayLabel.setTextColor(mCalendarProperties.anotherMonthsDaysLabelsColor)
                            holder.itemView.setOnClickListener(null)
                        } else {
                            dayLabel.setTextColor(mCalendarProperties.daysLabelsColor)
                        }
                    }

                    // Uses the other-month color without checking isDateDisable, and the click
                    // listener set above stays.
                    DayStatus.NOT_SELECTED -> {
                        parentContainer.setBackgroundResource(R.drawable.background_transparent)
                        dayLabel.setBackgroundResource(R.drawable.background_transparent)
                        dayLabel.setTextColor(mCalendarProperties.anotherMonthsDaysLabelsColor)
                    }

                    // A day of the page's month is clickable unless the callback reports it
                    // disabled.
                    DayStatus.CURRENT_MONTH_DAY -> {
                        dayLabel.setBackgroundResource(R.drawable.background_transparent)
                        parentContainer.setBackgroundResource(R.drawable.background_transparent)
                        if (dayItemSelectedCallbk.isDateDisable(date)) {
                            dayLabel.setTextColor(mCalendarProperties.anotherMonthsDaysLabelsColor)
                            holder.itemView.setOnClickListener(null)
                        } else {
                            dayLabel.setTextColor(mCalendarProperties.daysLabelsColor)
                        }
                    }


                    // An enabled day from another month is drawn with transparent text, so it is
                    // present but invisible. A disabled one is shown in the other-month color.
                    DayStatus.ANOTHER_MONTH_DAY -> {
                        dayLabel.setBackgroundResource(R.drawable.background_transparent)
                        parentContainer.setBackgroundResource(R.drawable.background_transparent)
                        if (dayItemSelectedCallbk.isDateDisable(date)) {
                            dayLabel.setTextColor(mCalendarProperties.anotherMonthsDaysLabelsColor)
                            holder.itemView.setOnClickListener(null)
                        } else {
                            dayLabel.setTextColor(Color.TRANSPARENT)
                        }
                        // Cleared in both cases, so another-month cells never respond to clicks.
                        holder.itemView.setOnClickListener(null)
                    }

                    // The first day of a range gets a left-end range background only when the
                    // callback allows it; otherwise the container is transparent. Its label
                    // becomes a circle.
                    DayStatus.SELCETED_AT_FIRST_POSITION -> {
                        if(dayItemSelectedCallbk.canDrawBgInFastAndLastSelectedDayInRange()){
                            parentContainer.setBackgroundResource(R.drawable.background_first_selected_date_in_range_bg)
                        }else{
                            parentContainer.setBackgroundResource(R.drawable.background_transparent)
                        }
                        // If the date is the current date, the label uses the ringed circle.
                        // Otherwise it uses the plain circle tinted with selectionColor.
                        if(dayItemSelectedCallbk.icCurrentDate(date)){
                            dayLabel.setBackgroundResource(R.drawable.background_color_circle_selector_with_outer_ring)
                        }else {
                            dayLabel.setBackgroundResource(R.drawable.background_color_circle_selector)
                            DayColorsUtils.setDayBackgroundColor(dayLabel, mCalendarProperties.selectionColor)
                        }


                        // A disabled range start gets its own label color and loses its click
                        // listener.
                        if (dayItemSelectedCallbk.isDateDisable(date)) {
                            dayLabel.setTextColor(mCalendarProperties.firstLastSelectedDisableLabelColor)
                            holder.itemView.setOnClickListener(null)
                        } else {
                            dayLabel.setTextColor(mCalendarProperties.selectionLabelColor)
                        }

                    }

                    // Text color follows isDateDisable, but the listener is cleared just below in
                    // either case. These days are never clickable.
                    DayStatus.CURRENT_MONTH_COMMING_DAY -> {
                        dayLabel.setBackgroundResource(R.drawable.background_transparent)
                        parentContainer.setBackgroundResource(R.drawable.background_transparent)
                        if (dayItemSelectedCallbk.isDateDisable(date)) {
                            dayLabel.setTextColor(mCalendarProperties.anotherMonthsDaysLabelsColor)
                            holder.itemView.setOnClickListener(null)
                        } else {
                            dayLabel.setTextColor(mCalendarProperties.daysLabelsColor)
                        }
                        holder.itemView.setOnClickListener(null)
                    }

                    // Draws the right-end range background and the circle like the first-position
                    // case. Here, though, the label color does not depend on isDateDisable and the
                    // click listener is kept.
                    DayStatus.SELCETED_AT_LAST_POSITION -> {
                        if(dayItemSelectedCallbk.canDrawBgInFastAndLastSelectedDayInRange()){
                            parentContainer.setBackgroundResource(R.drawable.background_last_selected_date_in_range_bg)
                          }else{
                            parentContainer.setBackgroundResource(R.drawable.background_transparent)
                          }
                        if(dayItemSelectedCallbk.icCurrentDate(date)){
                            dayLabel.setBackgroundResource(R.drawable.background_color_circle_selector_with_outer_ring)
                        }else {
                            dayLabel.setBackgroundResource(R.drawable.background_color_circle_selector)
                            DayColorsUtils.setDayBackgroundColor(dayLabel, mCalendarProperties.selectionColor)
                        }

                        dayLabel.setTextColor(mCalendarProperties.selectionLabelColor)
                    }

                    // Today inside a range gets the range fill plus the current-day circle. It
                    // keeps its click listener and the normal day text color.
                    DayStatus.SELECTED_TODAY -> {
                        parentContainer.setBackgroundResource(R.drawable.selcted_range_bg)
                        dayLabel.setTextColor(mCalendarProperties.daysLabelsColor)
                        dayLabel.setBackgroundResource(R.drawable.background_color_circle_selector_cur_day)
                    }


                }
            }
        }
    }


    /**
     * Inner, so it can reach adapter members. It holds the day cell binding to avoid repeated view
     * lookups.
     */
    inner class BindingViewHolder(val binding: DayItemviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
