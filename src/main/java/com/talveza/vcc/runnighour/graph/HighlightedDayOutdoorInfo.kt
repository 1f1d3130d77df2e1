package com.talveza.vcc.runnighour.graph

import com.talveza.vcc.data.TempUnit
import com.talveza.vcc.data.runninghour.TempInfo
import java.util.Date

/**
 * this class will hold the info which will be needed to render the outdoor temp info for the
 * highlighted day
 */
data class HighlightedDayOutdoorInfo(
    val highlightedDateValue: String,
    val highlightedComparedDateValue: String? = null,
    val isComparisonEnable: Boolean,
    val isOutdoorTempEnable: Boolean,
    val tempInfoNormal: TempInfo?,
    val tempInfoComparison: TempInfo?,
    val tempUnit: TempUnit,
    val comparisonStartDate: Date,
    val normalStartDate: Date
)
