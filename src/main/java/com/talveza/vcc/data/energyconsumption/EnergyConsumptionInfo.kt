/*
 * Stores a summary of energy hours and temperatures for one date range and floor group, with the
 * per-entry list attached.
 */
package com.talveza.vcc.data.energyconsumption

import androidx.annotation.Keep
import androidx.room.Entity

/**
 * Room composite key: each dateRange and floorRcGrpId pair identifies exactly one row.
 */
@Keep
@Entity(primaryKeys = ["dateRange", "floorRcGrpId"])
data class EnergyConsumptionInfo(
    var dateRange: String="",
    var floorRcGrpId: String="",
    var name:String="",
    var totalHrsInRange:Float?=null,
    var minHrsInRange: Float?=null,
    var maxHrsInRange: Float?=null,
    var previousRangeDif:Float?=null,
    var listEnergyConsumption:ArrayList<EnergyConsumptionDayContent>?= arrayListOf(),
    var minTempInRange:Float?=null,
    var maxTempInRange:Float?=null,
    var projectId:String="",
    var isDataAvaliable:Boolean?=null,
    var lastUpdatedOn:String?=null
)
