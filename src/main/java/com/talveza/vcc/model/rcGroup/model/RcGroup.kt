/*
 * Holds one RC group's id, name, zone, assignment flag and IDU list, with equality and hashing
 * based only on rc_id, so it can match another RcGroup or a SelectRCGroupInfo.
 */
package com.talveza.vcc.model.rcGroup.model

import com.talveza.vcc.model.addZone.SelectRCGroupInfo
import java.util.Objects

class RcGroup {
    constructor()
    @JvmField
    var rc_id: Int? = null
    var noOfIdu: Int = 0
    var zoneName: String? = null
    var rcGroupName: String? = null
    var assigned: Boolean = false
    var rcGroupID: String? = null
    var idus: List<IDUInfo>? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SelectRCGroupInfo) {
            // A null rcID gives null here, which matches only an RcGroup whose rc_id is also null.
            return rc_id == other.rcID?.toInt()
        } else {
            if (other == null || javaClass != other.javaClass) return false
            other as RcGroup
            return rc_id == other.rc_id
        }
    }

    override fun hashCode(): Int {
        return Objects.hash(rc_id)
    }
}
