/*
 * Six kinds of energy data, each pairing a title string resource with a reading-label string
 * resource for display.
 */
package com.talveza.vcc.energy

import androidx.annotation.StringRes
import com.talveza.vcc.R

enum class EnergyDataType(
    @StringRes val title_res_id: Int,
    @StringRes val readingLabelResId: Int
) {
    TOTAL_USAGE(
        R.string.total_usage,
        R.string.label_energy
    ),
    PEAK_DAY(
        R.string.peak_day,
        R.string.label_energy
    ),
    OUTSIDE_TEMP(
        R.string.outside_temperature,
        R.string.label_energy
    ),
    TOP_DATA_TREND(
        R.string.top_data_trends,
        R.string.label_energy
    ),
    /**
     * Running hours is the only kind whose reading label is the hour string; every other kind uses
     * the energy label.
     */
    RUNNING_HR(
        R.string.total_running_hour,
        R.string.hour
    ),
    ENERGY_CONSUMPTION(
        R.string.estimated_energy_consumption,
        R.string.label_energy
    )
}
