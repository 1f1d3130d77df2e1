package com.talveza.utils

import com.applandeo.calview.setMidnight
import java.util.Calendar

/**
 * Date helpers of the calendar views.
 */
object DateUtils {

    /**
     * Today, at midnight.
     */
    @JvmStatic
    fun getCalendar(): Calendar = Calendar.getInstance().apply { setMidnight() }

    @JvmStatic
    fun setMidnight(calendar: Calendar?) {
        calendar.setMidnight()
    }

    private fun monthIndex(calendar: Calendar) = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)

    /**
     * Whether secondCalendar lies in a month before firstCalendar's month.
     */
    @JvmStatic
    fun isMonthBefore(firstCalendar: Calendar?, secondCalendar: Calendar?): Boolean {
        if (firstCalendar == null || secondCalendar == null) return false
        return monthIndex(secondCalendar) < monthIndex(firstCalendar)
    }

    /**
     * Whether secondCalendar lies in a month after firstCalendar's month.
     */
    @JvmStatic
    fun isMonthAfter(firstCalendar: Calendar?, secondCalendar: Calendar?): Boolean {
        if (firstCalendar == null || secondCalendar == null) return false
        return monthIndex(secondCalendar) > monthIndex(firstCalendar)
    }

    /**
     * Whether the days, once sorted, follow each other without a gap.
     */
    @JvmStatic
    fun isFullDatesRange(days: List<Calendar>): Boolean {
        val sorted = days.map { (it.clone() as Calendar).apply { setMidnight() } }.sortedBy { it.timeInMillis }
        for (i in 1 until sorted.size) {
            val expected = (sorted[i - 1].clone() as Calendar).apply { add(Calendar.DATE, 1) }
            if (sorted[i].get(Calendar.YEAR) != expected.get(Calendar.YEAR) ||
                sorted[i].get(Calendar.DAY_OF_YEAR) != expected.get(Calendar.DAY_OF_YEAR)) {
                return false
            }
        }
        return true
    }
}
