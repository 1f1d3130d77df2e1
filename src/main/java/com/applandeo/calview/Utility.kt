/*
 * Date helpers: wrap a Date in a GregorianCalendar, debug logging, zero a calendar's time of day,
 * rewind it to Sunday, and get a MonthInfo's first-day millis.
 */
package com.applandeo.calview

import android.util.Log
import com.talveza.cal.MonthInfo
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

fun getCalendarFromDate(date: Date): GregorianCalendar {
    return GregorianCalendar().also { it?.time = date }
}

fun logUser(msg: String) {
    Log.d("CALC", msg)
}

// Moves the calendar back to the Sunday of the current week, at midnight.
fun Calendar.initCalendarToWeekFirstDay() {
    setMidnight()
    val dayOfWeek = get(Calendar.DAY_OF_WEEK)
    if (dayOfWeek == Calendar.SUNDAY) {
        return
    }
    // For a Wednesday, 4 minus SUNDAY's 1 gives 3 days back.
    val daysCount = dayOfWeek - Calendar.SUNDAY
    add(Calendar.DATE, -daysCount)
}

fun Calendar?.setMidnight() {
    if (this == null) {
        return
    }
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Mutates the passed calendar and keeps its time of day.
 */
fun MonthInfo.getTimeValue(calendar: Calendar): Long {
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    return calendar.timeInMillis
}
