package com.talveza.vcc.data.energy.outside_temprature

/**
 * outSideTempData may be null or empty, so readers must check both.
 */
data class OutSideTempInfo(
    var projectId: String = "",
    var outSideTempData: ArrayList<OutdoorTempDtoResult>? = arrayListOf(),
)
