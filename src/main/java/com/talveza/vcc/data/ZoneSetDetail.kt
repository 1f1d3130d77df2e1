/*
 * Holds one zone as a Room entity; subZone holds children of the same type, so zones nest into a
 * tree.
 */
package com.talveza.vcc.data

import androidx.room.Entity
import com.talveza.vcc.model.addZone.RCGroupInfo

/**
 * Rows are keyed by zoneID alone, so two zones sharing a zoneID map to one row.
 */
@Entity(primaryKeys = ["zoneID"])
data class ZoneSetDetail(
    var zoneID: String = "",
    var projectID: String? = null,
    var zoneName: String? = null,
    var parentID: String? = null,
    var zoneLastModDate: String? = null,
    var subZone: ArrayList<ZoneSetDetail>? = null,
    var rcGroupList: ArrayList<RCGroupInfo>? = null,
    var isStop: Boolean? = false,
    var breadCrumb: ArrayList<String>? = null,
    var id: Long = 0,
    var isIduUnitLinked:Boolean = false

)
