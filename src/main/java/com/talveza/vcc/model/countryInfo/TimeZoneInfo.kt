/*
 * Holds an id and zone text; toString returns only tz.
 */
package com.talveza.vcc.model.countryInfo

class TimeZoneInfo (
    var id: String,
    var tz: String
) {
    override fun toString(): String {
        return tz
    }
}
