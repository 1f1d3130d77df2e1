package com.talveza.vcc.runnighour.graph

import com.github.mikephil.charting.data.LineDataSet
import com.talveza.vcc.data.runninghour.TempInfo

/*
 * circles are drawn only when the data set has a single entry
 */
fun LineDataSet.checkForEntryCountAndDrawCircle(list: List<*>) {
    setDrawCircles(list.count() == 1)
}

/**
 * Returns null for a null or empty list, or for an index past the end.
 */
fun List<TempInfo>?.getTempInfo(highlightedIndex: Int): TempInfo? {
    if (this == null || isEmpty()) return null
    if (highlightedIndex >= size) return null
    return get(highlightedIndex)

}
