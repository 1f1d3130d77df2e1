/*
 * Serializable, cloneable description of one rc group: its identity fields, the idus it contains,
 * its alarm list, asm status, and online and scheduling flags. Equality and hashing use only the
 * identity fields, so two instances with different idus, alarms or status still compare equal.
 */
package com.talveza.vcc.model.addZone

import java.io.Serializable
import java.util.Objects

class RCGroupInfo : Serializable, Cloneable {
    var rc_id: Int? = null

    var rcGroupID: String? = null

    var rcGroupName: String? = null

    var zoneName: String? = null

    var thingDisplayName: String? = null

    var breadCrumb: List<String>? = null

    var isrcGroupthere: Boolean? = false

    var asmStatusResponse: AsmStatusResponse? = null

    var listOfIdus: List<IduInfo>? = null

    var thingID: String? = null

    var rcGroupWiseIduErrors: List<AlarmInfo>? = null

    var thingOnline: Boolean? = false
    var schedulingExist = false

    /**
     * Shallow copy: the lists and asmStatusResponse are shared with the original.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val o = obj as RCGroupInfo
        return rcGroupID == o.rcGroupID && rcGroupName == o.rcGroupName && thingDisplayName == o.thingDisplayName && thingID == o.thingID && rc_id == o.rc_id && breadCrumb == o.breadCrumb
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects get equal hashes; a field
     * added to or dropped from one method must change in both.
     */
    override fun hashCode(): Int {
        return Objects.hash(rcGroupID, rcGroupName, thingDisplayName, thingID, rc_id, breadCrumb)
    }

    fun isThingOnline(): Boolean? {
        return thingOnline
    }
}
