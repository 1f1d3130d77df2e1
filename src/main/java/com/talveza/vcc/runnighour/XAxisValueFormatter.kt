/*
 * Turns each chart x value into a label by truncating it to an index into the given array of
 * strings.
 */
package com.talveza.vcc.runnighour

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class XAxisValueFormatter(private val  values: Array<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float, axis: AxisBase): String {

return  values[ value.toInt()]
    }
}
