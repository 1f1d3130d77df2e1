/*
 * Groups per-zone energy data, outdoor temperatures and record dates from the JSON response, with
 * appErr for an error.
 */
package com.talveza.vcc.data.runninghour

import com.google.gson.annotations.SerializedName
import com.talveza.vcc.util.AppErr

data class ResponseRunningHr(
    val zonesEnergyData: ArrayList<ZoneWiseDetail>?,
    val outDoorTemp: ResponseOutdoorTemp?,
    @SerializedName("startDate")
    val recordStartDate: String? = "",
    @SerializedName("lastUpdatedOn")
    val lastUpdatedOn: String? = "",
    var appErr: AppErr? = null
)
