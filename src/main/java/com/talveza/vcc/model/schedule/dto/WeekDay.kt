/*
 * A plain holder pairing a numeric day with a name, both nullable.
 */
package com.talveza.vcc.model.schedule.dto

class WeekDay {
    var day: Long? = null
    var dayName: String? = null
}
