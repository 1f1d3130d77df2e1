/*
 * Nullable ODU counters for error, on, off and total, without the filter and thermo fields that
 * TotalIduCount has.
 */
package com.talveza.vcc.model.indoorOutdoor

class TotalOduCount {
    var error: Int? = null
    var on: Int? = null
    var off: Int? = null
    var total: Int? = null
}
