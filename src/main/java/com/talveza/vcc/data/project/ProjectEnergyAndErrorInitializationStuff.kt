/*
 * Room entity, keyed by project id, holding four start timestamps in epoch milliseconds.
 */
package com.talveza.vcc.data.project

import androidx.room.Entity

@Entity(primaryKeys = ["projectId"])
data class ProjectEnergyAndErrorInitializationStuff(
    var projectId : String = "",
    var projectErrorListStrtDate : Long = System.currentTimeMillis(),
    var projectErrorHistoryStrtDate : Long = System.currentTimeMillis(),
    var projectRunningHrStrtDate : Long = System.currentTimeMillis(),
    var projectEnergyConsumptionStrtDate : Long = System.currentTimeMillis(),
)
