/*
 * Bundles, as one immutable value, the highlighted date label, an optional compared-date label,
 * the selected floors, comparison and outdoor-temperature flags, temperature info for both series
 * with its unit, and both start dates.
 */
package com.talveza.vcc.runnighour.graph

import com.talveza.vcc.data.TempUnit
import com.talveza.vcc.data.runninghour.TempInfo
import com.talveza.vcc.runnighour.floorselection.FloorSelectionType
import java.util.Date

data class HighlightedFloorInfo(
    val floorSelectionType: FloorSelectionType?,
    val highlightedDateValue: String,
    val highlightedComparedDateValue: String? = null,
    val listSelectedFloors: List<FloorInfo>,
    val isComparisonEnable: Boolean,
    val isOutdoorTempEnable: Boolean,
    val tempInfoNormal: TempInfo?,
    val tempInfoComparison: TempInfo?,
    val tempUnit: TempUnit,
    val comparisonStartDate: Date,
    val normalStartDate: Date
)
