package com.applandeo.calview

import java.util.Calendar

object CalendarUtils {

    /**
     * Every day from the earlier to the later of the two dates, both included, at midnight.
     */
    @JvmStatic
    fun getDatesRange(firstDay: Calendar, lastDay: Calendar): List<Calendar> {
        val start = (if (lastDay.before(firstDay)) lastDay else firstDay).clone() as Calendar
        val end = (if (lastDay.before(firstDay)) firstDay else lastDay).clone() as Calendar
        start.setMidnight()
        end.setMidnight()
        val days = mutableListOf<Calendar>()
        while (!start.after(end)) {
            days.add(start.clone() as Calendar)
            start.add(Calendar.DATE, 1)
        }
        return days
    }
}
