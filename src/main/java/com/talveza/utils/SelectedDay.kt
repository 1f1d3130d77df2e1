/*
 * Pairs an optional view with the calendar of a day.
 */
package com.talveza.utils

import android.view.View
import java.util.Calendar

data class SelectedDay(

        var view: View? = null,

        val calendar: Calendar
) {

    constructor(calendar: Calendar): this(null, calendar)

    /**
     * Equality ignores the view and compares only calendars, so a SelectedDay also equals a bare
     * Calendar with the same value; hashCode matches.
     */
    override fun equals(other: Any?): Boolean {
        return when(other) {
            is SelectedDay -> calendar == other.calendar
            is Calendar -> calendar == other
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int = calendar.hashCode()
}
