/*
 * Date helpers built on SimpleDateFormat with fixed locales: current time as text, string
 * comparison, and reformatting between patterns that yields null on failure. A lazily created
 * shared instance is reached through getInstance.
 */
package com.talveza.vcc.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateUtil {
    fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US)
        val currentDateandTime = sdf.format(Date())
        return currentDateandTime
    }

    fun compareDates(date1: String, date2: String): DateEnum {
        // Compares text character by character, so the order matches time only for zero-padded,
        // largest-unit-first formats of equal length.
        val result: Int = date1.compareTo(date2)
        return if (result == 0) {
            DateEnum.EQUAL
        } else if (result > 0) {
            DateEnum.AFTER
        } else {
            DateEnum.BEFORE
        }
    }

    enum class DateEnum(private val value: Int) {
        BEFORE(1),
        AFTER(2),
        EQUAL(3);
    }

    fun errorDateFormate(date: String?, dateFormate: String): String? {
            try {
                // Input must match day, abbreviated English month, year and 12-hour time; null or
                // mismatched input lands in the catch and returns null.
                val m = SimpleDateFormat("dd MMM yyyy hh:mm:ss", Locale.ENGLISH).parse(date)
                return SimpleDateFormat(
                    "$dateFormate  | hh:mm:ss",
                    Locale.ENGLISH
                ).format(m)
            } catch (e: Exception) {
                return null
            }
    }

    fun peakRateSetsDateFormate(foramtableDatString: String?, customDateFormat: String,existingDateFormat: String): String? {
        try {
            val m = SimpleDateFormat(existingDateFormat, Locale.ENGLISH).parse(foramtableDatString)
            // Parses with existingDateFormat, then formats with customDateFormat, both in English.
            return SimpleDateFormat(customDateFormat, Locale.ENGLISH).format(m)
        } catch (e: Exception) {
            return null
        }
    }

    companion object {
        private var instance: DateUtil? = null
        fun getInstance(): DateUtil {
            if (instance == null) {
                instance = DateUtil()
            }
            return instance!!
        }
    }
}
