/*
 * Room entity keyed by projectId that keeps one project's list of outdoor temperature results,
 * which may be null.
 */
package com.talveza.vcc.data.energy.outside_temprature

import androidx.room.Entity

@Entity(primaryKeys = ["projectId"])
data class OutSideTempInfo(
    var projectId: String = "",
    var outSideTempData: ArrayList<OutdoorTempDtoResult>? = arrayListOf(),
)
