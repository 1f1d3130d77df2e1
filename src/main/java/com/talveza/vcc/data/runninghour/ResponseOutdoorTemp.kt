/*
 * Pairs current and previous outdoor temperature lists; either may be null.
 */
package com.talveza.vcc.data.runninghour

data class ResponseOutdoorTemp(val currentOutDoorTemperatures: ArrayList<TempInfo>?, val previousOutDoorTemperatures: ArrayList<TempInfo>?)
