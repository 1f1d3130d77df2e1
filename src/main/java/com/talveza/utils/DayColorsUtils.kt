package com.talveza.utils

import android.graphics.Typeface
import android.widget.TextView
import com.applandeo.calview.R
import com.talveza.cal.CalendarProperties
import java.util.Calendar

/**
 * Text and background colours of the calendar's day cells.
 */
object DayColorsUtils {

    @JvmStatic
    fun setDayColors(textView: TextView, textColor: Int, typeface: Int, background: Int) {
        textView.setTypeface(null, typeface)
        textView.setTextColor(textColor)
        textView.setBackgroundResource(background)
    }

    /**
     * Today in the today colour and bold, disabled days in the disabled colour, other days in the
     * normal day colour.
     */
    @JvmStatic
    fun setCurrentMonthDayColors(day: Calendar, today: Calendar, dayLabel: TextView, calendarProperties: CalendarProperties) {
        when {
            today == day -> setDayColors(dayLabel, calendarProperties.todayLabelColor, Typeface.BOLD, R.drawable.background_transparent)
            calendarProperties.disabledDays.contains(day) ->
                setDayColors(dayLabel, calendarProperties.disabledDaysLabelsColor, Typeface.NORMAL, R.drawable.background_transparent)
            else -> setDayColors(dayLabel, calendarProperties.daysLabelsColor, Typeface.NORMAL, R.drawable.background_transparent)
        }
    }

    /**
     * Tints the day's background (the selection mark) with the given colour.
     */
    @JvmStatic
    fun setDayBackgroundColor(textView: TextView, color: Int) {
        textView.background?.mutate()?.setTint(color)
    }
}
