/*
 * Weekday entry whose equality and hash use only dayName, so two entries with the same name but
 * different day numbers count as equal.
 */
package com.talveza.vcc.model.schedule

import java.io.Serializable
import java.util.Objects

class Weekdays : Serializable, Cloneable {

    var day: Int? = null

    var dayName: String? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Field-by-field copy is enough because both fields hold immutable values.
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val weekdays = other as Weekdays
        return dayName == weekdays.dayName
    }

    override fun hashCode(): Int {
        return Objects.hash(dayName)
    }
}
