/*
 * Wraps a nullable list of outdoor temperature results, defaulting to null.
 */
package com.talveza.vcc.data.energy.outside_temprature

data class OutSideTempResponse(
    val outdoorTempDtos: ArrayList<OutdoorTempDtoResult>? = null,
)
