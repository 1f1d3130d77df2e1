/*
 * Room entity holding aggregated running-hour and temperature figures for one floor group across
 * one date range, with the day-by-day entries kept alongside.
 */
package com.talveza.vcc.data.runninghour

import androidx.room.Entity
import java.util.ArrayList

/**
 * The row is identified by dateRange together with floorRcGrpId; both default to empty, so unset
 * instances share one key.
 */
@Entity(primaryKeys = ["dateRange", "floorRcGrpId"])
data class RunningHrInfo (
    var dateRange: String = "",
    var floorRcGrpId: String = "",
    var name:String="",
    var totalHrsInRange: Float? = null,
    var minHrsInRange: Float? = null,
    var maxHrsInRange: Float? = null,
    var previousRangeDif: Float? = null,
    var listRunningHrs:ArrayList<RunningHrDayContent>? = ArrayList(),
    var minTempInRange: Float? = null,
    var maxTempInRange: Float? = null,
    var isDataAvaliable:Boolean?=null,
    var projectId: String = "",
    var lastUpdatedOn: String? = null
)
