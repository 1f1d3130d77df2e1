/*
 * Keeps a set of lazily built date formatters that all use the app locale, and turns UTC timestamp
 * strings into the display values a notification needs. Each formatter is created on first use and
 * reused after that. The notification method parses with the UTC formatter and then formats the
 * same instant with the two notification formatters. It also computes a day value so callers can
 * group by day, and falls back to an empty result when parsing fails.
 */
package com.talveza.vcc.runnighour

import com.talveza.vcc.data.notification.inapp.NotificationDateTimeInfo
import com.talveza.vcc.util.getAppLocale
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.setMidnight

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class DateTimeFormater {

    private val appLocale by lazy {
        getAppLocale(true)
    }


    /**
     * Every formatter below takes its locale from appLocale, so the first access to any of them
     * also resolves that locale.
     */
    val dayFormatter by lazy { SimpleDateFormat("dd", appLocale) }
    val dayMonthFormatter by lazy { SimpleDateFormat("dd MMM", appLocale) }
    val dayMonthYrFormatter by lazy { SimpleDateFormat("dd MMM yyyy", appLocale) }
    val monthYrFormatter by lazy { SimpleDateFormat("MMM yyyy", appLocale) }
    val utcTimeFormater by lazy {
        // The 'Z' is a quoted literal, so the text's zone is never read; forcing UTC on the
        // formatter is what makes the parsed instant correct.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", appLocale).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    val dayMonthYrFormatterForNotification by lazy {
        SimpleDateFormat("EEEE, dd MMM, yyyy", appLocale)
    }

    val timeFormatterForNotification by lazy {
        // hh is the 12-hour clock, and the a marker adds AM or PM.
        SimpleDateFormat("hh:mm a", appLocale)
    }


    /**
     * Input must match the pattern exactly, including milliseconds, for example HH:mm:ss.SSS
     * followed by Z.
     */
    fun getNotificationDateTimeInfoFromUtcTime(utcTime: String): NotificationDateTimeInfo {
        try {
            val date = utcTimeFormater.parse(utcTime)
            // for day change this value should be correct
            val calValueWithoutTimeInfo = Calendar.getInstance()
            // This uses the device's default time zone, so the midnight value is midnight of the
            // local day and not the UTC day.
            calValueWithoutTimeInfo.timeInMillis = date.time
            calValueWithoutTimeInfo.setMidnight()

            return NotificationDateTimeInfo(
                dateTimeInMillis = date.time,
                timeValue = timeFormatterForNotification.format(date),
                date = dayMonthYrFormatterForNotification.format(date),
                creationTimeInMillis = calValueWithoutTimeInfo.timeInMillis
            )
        } catch (e: Exception) {
            // Any failure, including a null date, is caught here.
            e.printStackTrace()
            logDetails("Can't parse $utcTime error->${e.localizedMessage}")
            // today check will be failed
            return NotificationDateTimeInfo()
        }

    }


}
