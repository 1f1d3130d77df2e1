package com.talveza.vcc.location.placesautocomplete.model

/**
 * One autocomplete suggestion: the place id and the text shown for it.
 */
data class Place(
    val id: String,
    val description: String
) {
    override fun toString(): String = description
}
