/*
 * Holds one detail row; text fields default to empty, the difference to zero.
 */
package com.talveza.vcc.data.energyconsumption

import androidx.annotation.Keep

@Keep
data class EnergyConsumptionDetail(
    var Time: String = "",
    var runningHr: String = "",
    var minTemp:String="",
    var maxTemp:String="",
    var diff:Int=0
)
