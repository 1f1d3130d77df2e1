/*
 * Holds the two optional chart line data sets for the minimum and maximum outdoor temperature.
 */
package com.talveza.vcc.runnighour.graph

import com.github.mikephil.charting.data.LineDataSet

data class OutdoorTempLineDataSetsInfo(
        var minTempDataSet: LineDataSet? = null,
        var maxTempDataSet: LineDataSet? = null
)
