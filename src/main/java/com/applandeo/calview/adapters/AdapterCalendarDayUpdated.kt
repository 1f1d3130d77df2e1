/*
 * Grid adapter that builds one day cell per Date for a calendar page. Each cell's label shows the
 * day of month. Days outside the page month or the minimum/maximum range get the other-month
 * color. Selected in-month days attach their label to the matching SelectedDay. Other in-month
 * days are colored against today. The selection list is shared with CalendarPageAdapter and read
 * from it again on each cell.
 */
package com.applandeo.calview.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.applandeo.calview.R
import com.applandeo.calview.databinding.DayItemviewBinding
import com.talveza.cal.CalendarProperties
import com.talveza.utils.DateUtils
import com.talveza.utils.DayColorsUtils
import com.talveza.utils.SelectedDay
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class AdapterCalendarDayUpdated(
    context: Context,
    val dataList: List<Date>,
    val mCalendarProperties: CalendarProperties,
    mPageMonth: Int,
  val mCalendarPageAdapter: CalendarPageAdapter
) : ArrayAdapter<Date>(context, R.layout.day_itemview, dataList) {

    /**
     * Compared with Calendar.MONTH, so 0 is January; init turns any negative value passed in into
     * 11.
     */
    var mPageMonth: Int = mPageMonth

    private lateinit var selectedDays: List<SelectedDay>

    private val colorArr: IntArray by lazy {
        intArrayOf(mCalendarProperties.todayLabelColor, mCalendarProperties.todayLabelColor)
    }
    private val mToday by lazy { DateUtils.getCalendar() }
    private val sectedDayGradientDrawable: GradientDrawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArr).apply {
            alpha = 125
            cornerRadius = 5f
        }
    }

    init {
        if (mPageMonth < 0) {
            this.mPageMonth = 11
        }
        // Only a first snapshot; getView reads the list again so later selection changes show up.
        selectedDays = mCalendarPageAdapter.selectedDays
    }

    /**
     * A new binding is inflated on each call, so every cell is built from scratch.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: DayItemviewBinding =
            DayItemviewBinding.inflate(LayoutInflater.from(parent.context))
        val date = dataList[position]
        val calendar = GregorianCalendar()
        calendar.time = date
        binding.parentContainer.background = ColorDrawable(Color.YELLOW)
        val dayLabel: TextView = binding.dayLabel
        dayLabel.text = calendar[Calendar.DATE].toString()
        if (!isCurrentMonthDay(calendar)) {
            DayColorsUtils.setDayColors(
                dayLabel,
                mCalendarProperties.anotherMonthsDaysLabelsColor,
                0,
                R.drawable.background_transparent
            )
        }
        else {
            selectedDays = mCalendarPageAdapter.selectedDays
            if (isSelectedDay(calendar)) {

                // Hands the label to the selection entry so it can be restyled later; matching
                // uses Calendar equality, not just the day.
                selectedDays.find { it.calendar == calendar }
                    ?.also { selectedDay ->
                        selectedDay.view = dayLabel
                    }
                if (isSelectedDayExistInFirstPosition(calendar)) {
                } else if (isSelectedDayExistInLastPosition(calendar)) {
                }
            } else {
                DayColorsUtils.setCurrentMonthDayColors(
                    calendar,
                    mToday,
                    dayLabel,
                    mCalendarProperties
                )
            }

        }
        return binding.root
    }

    /**
     * A null bound leaves that side open; both bounds are inclusive, so a day equal to minimumDate
     * still counts.
     */
    private fun isCurrentMonthDay(day: Calendar) = with(day) {
        get(Calendar.MONTH) == mPageMonth && (mCalendarProperties.minimumDate == null || !before(
            mCalendarProperties.minimumDate
        )) && (mCalendarProperties.maximumDate == null || !after(mCalendarProperties.maximumDate))
    }

    /**
     * A calendarType of 0 never marks a day as selected, and the month check keeps out days from
     * neighboring months.
     */
    private fun isSelectedDay(day: Calendar) = with(day) {
        mCalendarProperties.calendarType != 0 &&
                get(Calendar.MONTH) == mPageMonth &&
                selectedDays.contains(SelectedDay(this))
    }

    /**
     * Index 0 is safe here because this is reached only after isSelectedDay found the day in the
     * list, so the list is not empty.
     */
    private fun isSelectedDayExistInFirstPosition(day: Calendar): Boolean {
        val timeInMillis = day.timeInMillis
        return selectedDays[0].calendar.timeInMillis == timeInMillis
    }

    private fun isSelectedDayExistInLastPosition(day: Calendar): Boolean {
        val timeInMillis = day.timeInMillis
        return selectedDays[selectedDays.size - 1].calendar.timeInMillis == timeInMillis
    }
}
