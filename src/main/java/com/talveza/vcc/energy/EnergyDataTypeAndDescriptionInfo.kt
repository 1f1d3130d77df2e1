/*
 * Bundles one energy data type with its loaded list, selected date range and optional live data,
 * and works out whether the previous and next navigation icons should be enabled for that range.
 */
package com.talveza.vcc.energy

import androidx.lifecycle.LiveData
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.runnighour.NextPrevNavigationIconInfo
import com.talveza.vcc.util.logDetails

data class EnergyDataTypeAndDescriptionInfo(
    val energyDataType: EnergyDataType,
    var list: List<Any>,
    var selectedRangeInfo: SelectedRangeInfo,
    var liveDataListContent: LiveData<*>? = null,
    var canShowProgress: Boolean = false,
    var readingStrtTime: Long? = null
) {

    var nextIconEnable: Boolean = false
    var prevIconEnable: Boolean = false

    /**
     * Compares the earliest reading time with the selected range and stores the results in the two
     * icon fields. When there is no reading start, it returns both disabled and leaves the fields
     * unchanged.
     */
    fun getNavigationIconVisibilityInfo(): NextPrevNavigationIconInfo {

        if (readingStrtTime != null) {
            // A missing range start or end falls back to the current time.
            val currentStrt = selectedRangeInfo.startDate?.time ?: System.currentTimeMillis()
            logDetails("ENERGY $energyDataType currentStrt ->$currentStrt readingStart->$readingStrtTime")

            val currentEnd = selectedRangeInfo.endDate?.time ?: System.currentTimeMillis()
            // Previous is enabled only when readings begin strictly before the range start. For
            // example, a reading start of 1000 and a range start of 5000 gives true, while 5000
            // and 5000 gives false.
            prevIconEnable = !(readingStrtTime!! >= currentStrt)
            // Next is enabled only while the range ends before now.
            nextIconEnable = currentEnd < System.currentTimeMillis()
            return NextPrevNavigationIconInfo(prevIconEnable, nextIconEnable)
        }
        return NextPrevNavigationIconInfo(false, false)
    }

}
