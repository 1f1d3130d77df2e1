/*
 * Holds one entry's energy value and temperature readings.
 */
package com.talveza.vcc.data.energyconsumption

import androidx.annotation.Keep

@Keep
data class EnergyConsumptionDayContent(
    var time: String,
    var energyData: Float?,
    var minTemp:Float?,
    var maxTemp:Float?,
    var diff:Float?
){
    /**
     * Body properties, so equals, hashCode and copy ignore them.
     */
    var timeInMillis:Long=0
    var xAxis:Float?=null
    var yAxis:Float?=null
}
