package com.applandeo.calview.adapters

import com.talveza.cal.CalendarProperties
import com.talveza.utils.SelectedDay

/**
 * Gives the day cells of a calendar page the days currently selected in the calendar.
 */
class CalendarPageAdapter(private val calendarProperties: CalendarProperties) {

    val selectedDays: List<SelectedDay>
        get() = calendarProperties.selectedDays
}
