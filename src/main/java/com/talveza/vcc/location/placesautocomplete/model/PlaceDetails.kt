package com.talveza.vcc.location.placesautocomplete.model

/**
 * Details of a picked place: its name, formatted address, address components and position.
 */
data class PlaceDetails(
    val id: String,
    val name: String,
    val formattedAddress: String,
    val address: ArrayList<Address>,
    val lat: Double,
    val lng: Double
)
