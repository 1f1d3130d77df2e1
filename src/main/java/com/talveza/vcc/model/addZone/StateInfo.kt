/*
 * Serializable, cloneable snapshot of a unit's state codes, with most fields null until filled.
 * The limits default to 30 and 10 for cdUt/cdLt and for htUt/htLt, and to 30 and 19 for
 * usTaStatic/lsTaStatic. fiLs starts at 0. Explicit getters expose several @JvmField fields as
 * methods, since those fields get no generated accessors.
 */
package com.talveza.vcc.model.addZone

import java.io.Serializable

class StateInfo : Serializable, Cloneable {
    @JvmField
    var ts: Double? = null

    var onOff: Int? = null

    var alm: Int? = null

    var fiLs: Int? = 0

    @JvmField
    var mode: Int? = null

    @JvmField
    var fanS: Int? = null

    var fanD: Int? = null

    var rmCt: Int? = null

    @JvmField
    var enSt: Int? = null

    @JvmField
    var enFd: Int? = null

    @JvmField
    var enFs: Int? = null

    @JvmField
    var enMd: Int? = null

    @JvmField
    var cdUt: Int? = 30

    @JvmField
    var cdLt: Int? = 10

    @JvmField
    var htUt: Int? = 30

    @JvmField
    var htLt: Int? = 10

    @JvmField
    var usTaStatic: Int? = 30

    @JvmField
    var lsTaStatic: Int? = 19

    /**
     * Shallow copy, but every field is an immutable boxed number, so the copy does not change when
     * the original does.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    fun getHtLt(): Int? {
        return htLt
    }

    fun getHtUt(): Int? {
        return htUt
    }

    fun getLsTaStatic(): Int? {
        return lsTaStatic
    }

    fun getUsTaStatic(): Int? {
        return usTaStatic
    }

    fun getCdLt(): Int? {
        return cdLt
    }

    fun getCdUt(): Int? {
        return cdUt
    }

    fun getMode(): Int? {
        return mode
    }

    fun getTs(): Double? {
        return ts
    }

    fun getFanS(): Int? {
        return fanS
    }

    fun getEnSt(): Int? {
        return enSt
    }
}
