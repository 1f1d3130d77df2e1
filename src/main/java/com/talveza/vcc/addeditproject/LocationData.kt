/*
 * Pairs a LocationType with an untyped, Serializable payload for Intent passing.
 */
package com.talveza.vcc.addeditproject

import java.io.Serializable

data class LocationData(var locationType: LocationType, var data: Any? = null) : Serializable
