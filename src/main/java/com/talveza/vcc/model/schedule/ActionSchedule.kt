/*
 * Holds one step's command settings for a thing and a list of IDU ids, each setting starting at a
 * CommandValues default. Equality and hashing use only the six settings, so steps for different
 * things with identical settings are equal, and clone is shallow.
 */
package com.talveza.vcc.model.schedule

import com.talveza.vcc.util.CommandValues
import java.io.Serializable
import java.util.Objects

class ActionSchedule : Serializable, Cloneable {
    var thingId: String? = null
    var iduIdList: List<Int>? = null
    var temp: Double = CommandValues.TEMPERATURE_DEFAULT
    var mode: Int = CommandValues.ACTION_DEFAULT

    var fanDirection: Int = CommandValues.ACTION_DEFAULT
    var fanSpeed: Int = CommandValues.ACTION_DEFAULT
    var rcLock: Int = CommandValues.ACTION_DEFAULT
    var onOff: Int = CommandValues.ACTION_DEFAULT

    var stepId: String? = null

    /**
     * Equal when temperature, mode, fan direction, fan speed, RC lock and on/off all match; thingId, iduIdList
     * and stepId are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ActionSchedule
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
        // the boxed Double hash in hashCode.
        return ((temp.compareTo(other.temp) != 0) || (mode != other.mode) || (fanDirection != other.fanDirection) || (fanSpeed != other.fanSpeed)
                || (rcLock != other.rcLock) || (onOff != other.onOff)).not()
    }

    override fun hashCode(): Int {
        return Objects.hash(temp, mode, fanDirection, fanSpeed, rcLock, onOff)
    }

    /**
     * super.clone copies fields one by one, so the copy shares the same iduIdList object.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
