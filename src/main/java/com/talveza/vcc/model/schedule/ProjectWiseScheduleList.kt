/*
 * Describes a project's schedule with weekdays, steps and RC groups, which may come flat or nested
 * under gateways. The rcGroups getter merges the nested groups, and clone deep-copies only the
 * steps.
 */
package com.talveza.vcc.model.schedule

import com.google.gson.annotations.SerializedName
import com.talveza.vcc.util.removeEmojiFromString
import java.io.Serializable

class ProjectWiseScheduleList : Serializable, Cloneable {
    var id: Int? = null
    var scheduleName: String? = null
        get() = field.removeEmojiFromString()
    var projectId: String? = null
    var scheduleCreatedOn: String? = null
    var scheduleCreatedBy: String? = null
    var active: Boolean? = null

    var weekDays: List<Weekdays>? = null
    var steps: List<Steps>? = null

    @SerializedName("rcGroups")
    var rcGroupsList: List<RcGroups>? = null
    var gateWays: List<Gateways>? = null

    /**
     * Any non-empty gateWays wins and a new list is built on each read: two gateways with 2 and 0
     * groups give 2, and the flat rcGroupsList is ignored even if the gateways have none.
     */
    val rcGroups: List<RcGroups>?
        get() {
            if (gateWays != null && gateWays!!.size > 0) {
                val rcGroupsList: MutableList<RcGroups> = mutableListOf()
                for (gateways in gateWays!!)
                    if (gateways.rcGroups != null && gateways.rcGroups!!.isNotEmpty())
                        rcGroupsList.addAll(gateways.rcGroups!!)
                return rcGroupsList
            } else
                return rcGroupsList
        }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ProjectWiseScheduleList {
        // Only steps is rebuilt from each step's clone, while weekDays, gateWays and rcGroupsList
        // stay shared.
        val cls = super.clone() as ProjectWiseScheduleList
        val stepsList: MutableList<Steps> = mutableListOf()
        val originalSteps = steps
        if (originalSteps != null) {
            for (step in originalSteps)
                stepsList.add(step.clone() as Steps)
            cls.steps = stepsList
        }

        return cls
    }
}
