/*
 * Holds a schedule's name, active flag, weekdays, actions and added steps, and its shallow clone
 * shares addStepList and actions.
 */
package com.talveza.vcc.model.schedule

class Schedule : Cloneable {
    var scheduleName: String? = null
    var active: Boolean = false
    var weekDays: List<Weekdays>? = null
    var actions: Actions? = null
    var addStepList: MutableList<Steps> = ArrayList()

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
