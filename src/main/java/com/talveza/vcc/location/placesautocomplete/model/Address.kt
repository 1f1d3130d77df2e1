package com.talveza.vcc.location.placesautocomplete.model

/**
 * One address component of a place, e.g. type ["locality", "political"] and its long name.
 */
data class Address(
    val longName: String,
    val type: List<String>
)
