/*
 * Turns chart axis values into unit names by using each value as an index into the given list.
 */
package com.talveza.vcc.runnighour

import com.github.mikephil.charting.formatter.ValueFormatter
import com.talveza.vcc.data.energy.top_running_hours_unit.TopRunningHourUnit

import kotlin.math.roundToInt

class RunningHrUnitValueFormatter(private val runningHourUnit: List<TopRunningHourUnit>) :
    ValueFormatter() {
    /**
     * Example: 2.4 rounds to index 2, the third unit; a null name shows as empty text. Values must
     * round to a valid index.
     */
    override fun getFormattedValue(value: Float): String =
        runningHourUnit[value.roundToInt()].name ?: ""
}
