/*
 * Describes one clashing step by time, action, id and rcId; equality and hashing use only
 * stepTime.
 */
package com.talveza.vcc.model.schedule.validation

import com.talveza.vcc.model.schedule.ActionSchedule
import com.talveza.vcc.model.schedule.Steps

import java.util.Objects

class ConflictingStep {

    var stepTime: String?=null
    var action: ActionSchedule?=null
    var id: String?=null
    var rcId: String?=null
    /**
     * Equal to a Steps or ConflictingStep with the same stepTime, ignoring action, id and rcId;
     * two null times match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Steps) {
            return stepTime == other.stepTime
        }
        if (other is ConflictingStep) {
            return stepTime == other.stepTime
        }
        return false
    }

    override fun hashCode(): Int {
        return Objects.hash(stepTime)
    }
}
