/*
 * Serializable record of one idu: its ids, name, state and system address.
 */
package com.talveza.vcc.model.addZone

import java.io.Serializable

class IduInfo : Serializable, Cloneable {
    var iduId: String? = null

    var iduName: String? = null

    var idu_id: Int? = null

    var states: StateInfo? = null
    var systemAddress: String = ""

    /**
     * Shallow copy through Object.clone, so the copy shares the same states object.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
