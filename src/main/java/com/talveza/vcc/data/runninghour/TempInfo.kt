/*
 * Holds a minimum and maximum temperature, both defaulting to zero.
 */
package com.talveza.vcc.data.runninghour

data class TempInfo  (
    var minTemp: Float = 0F,
    var maxTemp: Float = 0F
)
