/*
 * Response payload carrying per-zone energy data, outdoor temperatures, record dates and an error
 * slot.
 */
package com.talveza.vcc.data.energyconsumption

import com.google.gson.annotations.SerializedName
import com.talveza.vcc.util.AppErr

import java.util.ArrayList

/**
 * The JSON keys startDate and lastUpdatedOn fill the two date fields, and appErr is a var that can
 * be assigned after construction.
 */
data class ResponseEnergyConsumption(
    val zonesEnergyData: ArrayList<ZoneWiseDetail>?,
    val outDoorTemp: ResponseOutdoorTemp?,
    @SerializedName("startDate")
    val recordStartDate: String? = "",
    @SerializedName("lastUpdatedOn")
    val lastUpdatedOn: String? = "",
    var appErr: AppErr? = null
)
