/*
 * Holds only a numeric stateId, while CityInfo stores stateId as a String.
 */
package com.talveza.vcc.data.countrystate

data class CityRequestDto(
    val stateId: Int
)
