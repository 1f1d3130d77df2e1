/*
 * Carries a project's id, title, flags, role and temperature unit, plus several start timestamps;
 * it is Serializable, and @JvmOverloads lets Java callers omit the defaulted constructor
 * parameters.
 */
package com.talveza.vcc.dashboard

import com.talveza.vcc.data.TempUnit
import java.io.Serializable

data class CurrentProjectInfo @JvmOverloads constructor(
    val id: String?,
    val title: String?,
    var projectZoneExists: Boolean = false,
    var isProjectSetDefault: Boolean = false,
    var isProjectLastVisited: Boolean = false,
    var roleId: Int? = null,
    @JvmField var tempUnit: TempUnit = TempUnit.DEGREE_CELCIUS
):Serializable {
    /**
     * Properties declared in the body are left out of the data class's equals, hashCode, toString
     * and copy.
     */
    var isEnergyDataAdded = false
    var projectRunningHrRecordStartDate: Long = 0
    /**
     * These start dates default to the moment the object is built, while
     * projectRunningHrRecordStartDate starts at 0.
     */
    var projectErrorListStrtDate: Long =  System.currentTimeMillis()
    var projectErrorHistoryStrtDate: Long =  System.currentTimeMillis()
    var projectRunningHrStrtDate: Long =  System.currentTimeMillis()
    var projectEnergyConsumptionStrtDate: Long =  System.currentTimeMillis()
}
