/*
 * Data class that wraps a non-null ArrayList of FloorData entries under the name data.
 */
package com.talveza.vcc.model.RunningHr

import com.talveza.vcc.data.runninghour.FloorData

data class RunningHrResponse(
    var data: ArrayList<FloorData>
)
