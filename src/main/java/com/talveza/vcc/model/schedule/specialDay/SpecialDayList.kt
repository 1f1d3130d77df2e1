/*
 * A Serializable, cloneable special day whose name getter applies removeEmojiFromString on each
 * read and whose getRcGroupsList prefers gateway groups over its own rcGroups.
 */
package com.talveza.vcc.model.schedule.specialDay

import com.talveza.vcc.model.schedule.Gateways
import com.talveza.vcc.model.schedule.RcGroups
import com.talveza.vcc.model.schedule.Steps
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.removeEmojiFromString

import java.io.Serializable

class SpecialDayList : Serializable, Cloneable {

    var id: Int? = null
    var projectId: String? = null
    var selectedDays: MutableList<String>? = null
    var active: Boolean? = null
    var specialDayCreatedBy: String? = null
    var specialDayCreatedOn: String? = null
    var gateWays: MutableList<Gateways>? = null
    var rcGroups: MutableList<RcGroups>? = null
    var steps: MutableList<Steps>? = null
    var name: String? = null
        get() = field.removeEmojiFromString()
    var specialDayColor: ConstantValues.SpecialDayColor = ConstantValues.SpecialDayColor.BLUE

    /**
     * super.clone() is shallow, so the copy shares every mutable list with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    fun getRcGroupsList(): MutableList<RcGroups>? {
        var list: MutableList<RcGroups>? = null
        // Gateways take priority: gateways holding [a] and [b] yield [a, b] and rcGroups is
        // ignored, and gateways with no groups still yield an empty non-null list.
        if (gateWays != null && gateWays!!.size > 0) {
            list = ArrayList()
            for (gateway in gateWays!!) {
                if (gateway.rcGroups != null && gateway.rcGroups!!.size > 0) {
                    list.addAll(gateway.rcGroups!!)
                }
            }
        } else {
            // Without gateways the field itself is returned, not a copy, and it may be null.
            list = rcGroups
        }
        return list
    }

}
