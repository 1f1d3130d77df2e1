package com.talveza.vcc.data.countrystate

/**
 * Each instance gets its own new empty offsetList unless one is passed.
 */
data class TimeZoneWithRegion(
    var region: String,
    var offsetList: ArrayList<TimeZoneOffset> = arrayListOf()
)
