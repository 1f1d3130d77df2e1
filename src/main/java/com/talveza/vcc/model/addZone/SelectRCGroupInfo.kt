/*
 * Serializable selection entry for an rc group within a zone, filled by one of several
 * constructors that each set a different subset of fields. Equality depends on rcID alone. An
 * entry also reports itself equal to an RcGroup whose rc_id matches the parsed rcID.
 * convertToRcGroups copies the entry into the schedule RcGroups model.
 */
package com.talveza.vcc.model.addZone

import com.talveza.vcc.model.rcGroup.model.RcGroup
import com.talveza.vcc.model.schedule.RcGroups
import java.io.Serializable
import java.util.Objects

class SelectRCGroupInfo : Serializable {
    var zoneID: String? = ""

    var zoneName: String? = ""

    var parentID: String? = ""

    var rcID: String? = ""

    var thingID: String? = ""

    var isThingOnline: Boolean? = false

    var isSelect: Boolean? = null

    var listOfIdus: List<IduInfo>? = null

    var mRcGroupInfo: RCGroupInfo? = null

    var breadCrumb: List<String>? = null

    constructor()

    /**
     * Leaves mRcGroupInfo and breadCrumb null.
     */
    constructor(zoneID : String?, zoneName : String?, parentID : String?, rcID : String?, isSelect : Boolean?, listOfIdus: List<IduInfo>?, thingID: String?, isThingOnline: Boolean?) {
        this.zoneID = zoneID
        this.zoneName = zoneName
        this.parentID = parentID
        this.rcID = rcID
        this.isSelect = isSelect
        this.listOfIdus = listOfIdus
        this.thingID = thingID
        this.isThingOnline = isThingOnline
    }

    /**
     * Same as the eight-argument form, plus mRcGroupInfo; breadCrumb stays null.
     */
    constructor(
        zoneID: String?, zoneName: String?, parentID: String?, rcID: String?,
        isSelect: Boolean?, listOfIdus: List<IduInfo>?, thingID: String?,
        isThingOnline: Boolean?, mRcGroupInfo: RCGroupInfo?
    ) {
        this.zoneID = zoneID
        this.zoneName = zoneName
        this.parentID = parentID
        this.rcID = rcID
        this.isSelect = isSelect
        this.listOfIdus = listOfIdus
        this.thingID = thingID
        this.isThingOnline = isThingOnline
        this.mRcGroupInfo = mRcGroupInfo
    }

    /**
     * Takes breadCrumb before isThingOnline, unlike the other constructors; mRcGroupInfo stays
     * null.
     */
    constructor(
        zoneID: String?,
        zoneName: String?,
        parentID: String?,
        rcID: String?,
        isSelect: Boolean?,
        listOfIdus: List<IduInfo>?,
        thingID: String?,
        breadCrumb: List<String>?,
        isThingOnline: Boolean?
    ) {
        this.zoneID = zoneID
        this.zoneName = zoneName
        this.parentID = parentID
        this.rcID = rcID
        this.isSelect = isSelect
        this.listOfIdus = listOfIdus
        this.thingID = thingID
        this.breadCrumb = breadCrumb
        this.isThingOnline = isThingOnline
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // An RcGroup matches when its rc_id equals the numeric rcID
        if (obj is RcGroup) return this.rcID?.toInt() == obj.rc_id
         else if (obj == null || javaClass != obj.javaClass) return false

        // Reached only for another SelectRCGroupInfo, and the match is on the raw rcID strings, so
        // "07" and "7" differ here even though both hash as 7.
        val o = obj as SelectRCGroupInfo
        return rcID == o.rcID
    }

    /**
     * Hashes the parsed rcID, so equal rcID strings always give equal hashes. A non-numeric rcID
     * hashes as null.
     */
    override fun hashCode(): Int {
        return Objects.hash(rcID?.toIntOrNull())
    }

    fun convertToRcGroups(): RcGroups {
        val rcGroups = RcGroups()
        // toInt throws NumberFormatException on a non-numeric rcID, and a null rcID gives a null
        // id.
        rcGroups.id = rcID?.toInt()
        // zoneName becomes the group name, the breadcrumb starts empty, and the idu list is shared
        // rather than copied.
        rcGroups.rcGroupName = zoneName
        rcGroups.rcGroupAssignedZoneBreadcrumb = ArrayList()
        rcGroups.listOfIdus = listOfIdus
        rcGroups.thingId = thingID
        return rcGroups
    }

    fun getIsSelect(): Boolean? {
        return isSelect
    }

    fun setIsSelect(isSelect: Boolean?) {
        this.isSelect = isSelect
    }
}
