/*
 * One outdoor temperature entry with date, day, maximum and minimum temperature, and icon, all
 * nullable.
 */
package com.talveza.vcc.data.energy.outside_temprature

data class OutdoorTempDtoResult(
    val date: String? = null,
    val day: String? = null,
    val maxTemp: Double? = null,
    val minTemp: Double? = null,
    val weatherIcon: String? = null,
)
