/*
 * Describes one RC group in a schedule with its ids, name, assigned flag, owning thing, IDU list
 * and zone breadcrumb. clone is shallow, so the copy shares both lists.
 */
package com.talveza.vcc.model.schedule

import com.talveza.vcc.model.addZone.IduInfo
import java.io.Serializable

class RcGroups : Serializable, Cloneable {
    var id: Int? = null

    var rcGroupId: Int? = null
    var rcGroupName: String? = null
    var rc_id: Int? = null
    var assigned: Boolean? = null
    var thingDisplayName: String? = null
    @JvmField
    var thingId: String? = null
    var listOfIdus: List<IduInfo?>? = null
    var rcGroupAssignedZoneBreadcrumb: List<String?>? = null


    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
