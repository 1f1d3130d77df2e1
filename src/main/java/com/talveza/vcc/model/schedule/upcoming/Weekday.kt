package com.talveza.vcc.model.schedule.upcoming

/**
 * A weekday of a schedule step, day 1 to 7.
 */
class Weekday {
    var day: Int? = null
}
