/*
 * Holds the selected value, floor name and running-hour detail for one popup.
 */
package com.talveza.vcc.runnighour.graph

import com.talveza.vcc.data.runninghour.RunningHrDetail

data class RunningHrDetailPopUp (
    var selectedValue :String,
    var floorName : String,
    var detail : RunningHrDetail
)
