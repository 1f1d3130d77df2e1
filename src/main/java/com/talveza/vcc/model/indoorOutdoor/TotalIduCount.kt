/*
 * Nullable counters for IDU states: on, off, error, filter, thermo and total.
 */
package com.talveza.vcc.model.indoorOutdoor

class TotalIduCount {
    var on: Int? = null
    var off: Int? = null
    var error: Int? = null
    var filter: Int? = null
    var thermo: Int? = null
    var total: Int? = null
}
