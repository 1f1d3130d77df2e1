package com.talveza.cal

import java.util.Calendar
import java.util.Date

/**
 * Holds a single selected date and the calendar instance it came from.
 */
data class SelectedDateInfo(

        /**
         * Selected date.
         */
        var date: Date,

        /**
         * Calendar instance representing the selected day.
         */
        val calendar: Calendar
)
