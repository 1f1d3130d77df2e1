/*
 * Temperature units, each pairing a string resource for display with a one-letter serverParam
 * code.
 */
package com.talveza.vcc.data

import com.talveza.vcc.R

enum class TempUnit(val unitResId: Int, val serverParam: String) {
    DEGREE_CELCIUS(R.string.label_temp_unit_deg_celcius, "C"),
    DEGREE_FAHRENHITE(R.string.label_temp_unit_degree_fahrenhite, "F");
}
