/*
 * Pairs the current and previous outdoor temperature series; either list may be null.
 */
package com.talveza.vcc.data.energyconsumption

import com.talveza.vcc.data.runninghour.TempInfo

import java.util.ArrayList

data class ResponseOutdoorTemp(
    val currentOutDoorTemperatures: ArrayList<TempInfo>?,
    val previousOutDoorTemperatures: ArrayList<TempInfo>?
)
