/*
 * Groups RC groups under a thing id, and its shallow clone shares the rcGroups list.
 */
package com.talveza.vcc.model.schedule

import java.io.Serializable

class Gateways : Serializable, Cloneable {
    @JvmField
    var thingId: String? = null
    var rcGroups: List<RcGroups>? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
