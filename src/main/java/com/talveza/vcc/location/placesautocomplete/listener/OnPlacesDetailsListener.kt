/*
 * Receives either the parsed place details or an error text, on the fetching thread.
 */
package com.talveza.vcc.location.placesautocomplete.listener

import com.talveza.vcc.location.placesautocomplete.model.PlaceDetails

interface OnPlacesDetailsListener {
    fun onPlaceDetailsFetched(placeDetails: PlaceDetails)
    fun onError(errorMessage: String)
}
