/*
 * Schedule step holding a time string, an action and ids; steps sort by stepTime as parsed by
 * CommonMethods.convertHhMmToDate, clone with their own copy of the action, and hash by action
 * alone.
 */
package com.talveza.vcc.model.schedule

import com.talveza.vcc.model.schedule.validation.ConflictingStep
import com.talveza.vcc.util.CommonMethods

import java.io.Serializable
import java.text.ParseException
import java.util.Objects

class Steps: Serializable, Cloneable, Comparable<Steps> {
    var id: Int? = null
    var stepTime: String? = null
    var action: ActionSchedule? = null
    var rcId: String? = null

    /**
     * If either stepTime fails to parse, the ParseException is swallowed and the result stays 0,
     * so the two steps rank as equal.
     */
    override fun compareTo(anotherStep: Steps): Int {
        var y = 0
        try {
            y = CommonMethods.convertHhMmToDate(this.stepTime)
                .compareTo(CommonMethods.convertHhMmToDate(anotherStep.stepTime))
        } catch (e: ParseException) {
        }
        return y
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Field-by-field copy first, then a separate action clone so the copy doesn't share it;
        // action must be non-null or this throws.
        val cloned = super.clone() as Steps
        cloned.action = action!!.clone() as ActionSchedule
        return cloned
    }

    // Equality is only defined against a ConflictingStep with the same action
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConflictingStep) return false
        val that = other
        return action == that.action
    }

    override fun hashCode(): Int {
        return Objects.hash(action)
    }
}
