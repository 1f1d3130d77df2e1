package com.talveza.vcc.data.countrystate

import java.io.Serializable

/**
 * One time zone of a region: id is the zone id sent to the server, name the text shown.
 */
data class TimeZoneOffset(
    var id: String,
    var name: String
) : Serializable
