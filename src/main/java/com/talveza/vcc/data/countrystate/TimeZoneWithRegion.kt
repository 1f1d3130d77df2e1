/*
 * Room entity keyed by region name that stores that region's list of time zone offsets.
 */
package com.talveza.vcc.data.countrystate

import androidx.room.Entity

@Entity(primaryKeys = ["region"])
data class TimeZoneWithRegion(
    var region: String,
    var offsetList: ArrayList<TimeZoneOffset> = arrayListOf()
)
