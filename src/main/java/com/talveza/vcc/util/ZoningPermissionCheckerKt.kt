/*
 * Walks each zone tree depth-first and stores permission flags in PreferenceUtil. An RC group is
 * enabled when it is present and has no IDUs. A zone is enabled when any of its groups is, or when
 * any subzone is. applyZoningPermissions starts one walk per top-level zone.
 */
@file:JvmName("ZoningPermissionCheckerKt")

package com.talveza.vcc.util

import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.model.addZone.RCGroupInfo
import com.talveza.vcc.model.addZone.ZoneSet

/**
 * Returns this zone's final flag. A zone with no groups and no enabled child gets no flag written.
 */
private fun processZone(preferenceUtil: PreferenceUtil, zoneSet: ZoneSet): Boolean {
    var isChildEnabled = false
    var isZoneEnabled = false
    val rcGroupList: List<RCGroupInfo> = zoneSet.rcGroupList
        ?: emptyList<RCGroupInfo>()
    if (rcGroupList.isNotEmpty()) {
        // For example, groups [present with IDUs, present with an empty list] give true.
        val isEnabled = rcGroupList.any { rcGroup: RCGroupInfo -> rcGroup.isrcGroupthere == true && rcGroup.listOfIdus.isNullOrEmpty() }
        if (isEnabled) {
            isZoneEnabled = true
            preferenceUtil.setZoningPermissionData(zoneSet.zoneID, isEnabled)
        } else {
            isZoneEnabled = false
            preferenceUtil.setZoningPermissionData(zoneSet.zoneID, isEnabled)
        }
        for (rcGroup in rcGroupList) {
            val groupEnabled =
                rcGroup.isrcGroupthere == true && rcGroup.listOfIdus.isNullOrEmpty()
            preferenceUtil.setRcGroupPermissionData(rcGroup.rcGroupID, groupEnabled)
        }
    }
    val subZones: List<ZoneSet> = zoneSet.subZone ?: emptyList<ZoneSet>()
    // Every subzone is visited without stopping early, so all descendants get their flags written.
    for (subZone in subZones) {
        if (processZone(preferenceUtil, subZone)) {
            isChildEnabled = true
        }
    }
    // This overwrites a false flag written from the zone's own groups.
    if (isChildEnabled) {
        isZoneEnabled = true
        preferenceUtil.setZoningPermissionData(zoneSet.zoneID, isZoneEnabled)
    }
    return isZoneEnabled
}

fun applyZoningPermissions(zones: List<ZoneSet>, preferenceUtil: PreferenceUtil) {
    for (info in zones) {
        processZone(preferenceUtil, info)
    }
}
