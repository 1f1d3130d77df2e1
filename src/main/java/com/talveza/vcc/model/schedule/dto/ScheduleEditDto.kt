/*
 * Builds the schedule edit payload from a ProjectWiseScheduleList. Both factories copy the
 * schedule's id, project, name, creator, creation date and active flag, then take gateways from
 * the app's edited RC groups, falling back to converting the schedule's own gateways when that
 * yields none. They differ in where weekDays come from and in how steps are carried over.
 */
package com.talveza.vcc.model.schedule.dto

import com.google.gson.annotations.SerializedName
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList
import com.talveza.vcc.model.schedule.Steps
import com.talveza.vcc.model.schedule.Weekdays

import kotlin.jvm.JvmStatic

class ScheduleEditDto : BaseScheduleDto() {
    /**
     * Serialized under the JSON key scheduleId rather than id.
     */
    @SerializedName("scheduleId")
    var id: Int? = null

    var scheduleName: String? = null

    var scheduleCreatedBy: String? = null

    var scheduleCreatedOn: String? = null

    var weekDays: List<Weekdays>? = null

    var steps: List<Steps>? = null

    companion object {
        @JvmStatic
        fun fromProjectWiseScheduleListAndWeekDays(
            projectWiseScheduleList: ProjectWiseScheduleList,
            weekdays: List<Weekdays>?
        ): ScheduleEditDto {
            val scheduleEditDto = ScheduleEditDto()
            scheduleEditDto.id = projectWiseScheduleList.id
            scheduleEditDto.projectId = projectWiseScheduleList.projectId
            scheduleEditDto.scheduleName = projectWiseScheduleList.scheduleName
            // A null creator is replaced by a fixed default name.
            scheduleEditDto.scheduleCreatedBy =
                if (projectWiseScheduleList.scheduleCreatedBy != null) projectWiseScheduleList.scheduleCreatedBy
                else "Sam"
            scheduleEditDto.scheduleCreatedOn = projectWiseScheduleList.scheduleCreatedOn
            scheduleEditDto.active = projectWiseScheduleList.active
            val newGateways = generateNewGatewaysFromEditedRcGroups()
            // Edited groups win whenever at least one exists; only an empty result falls back to
            // the schedule's stored gateways.
            scheduleEditDto.gateWays = if (newGateways.size != 0) newGateways else generateNewGateways(projectWiseScheduleList)
            // Weekdays come from the caller here, not from the schedule.
            scheduleEditDto.weekDays = weekdays
            scheduleEditDto.steps = projectWiseScheduleList.steps
            return scheduleEditDto
        }

        @JvmStatic
        fun fromProjectWiseScheduleList(
            projectWiseScheduleList: ProjectWiseScheduleList,
            steps: Steps?
        ): ScheduleEditDto {
            val scheduleEditDto = ScheduleEditDto()
            scheduleEditDto.id = projectWiseScheduleList.id
            scheduleEditDto.projectId = projectWiseScheduleList.projectId
            scheduleEditDto.scheduleName = projectWiseScheduleList.scheduleName
            scheduleEditDto.scheduleCreatedBy =
                if (projectWiseScheduleList.scheduleCreatedBy != null) projectWiseScheduleList.scheduleCreatedBy
                else "Sam"
            scheduleEditDto.scheduleCreatedOn = projectWiseScheduleList.scheduleCreatedOn
            scheduleEditDto.active = projectWiseScheduleList.active
            val newGateways = generateNewGatewaysFromEditedRcGroups()
            scheduleEditDto.gateWays = if (newGateways.size != 0) newGateways else generateNewGateways(projectWiseScheduleList)
            scheduleEditDto.weekDays = projectWiseScheduleList.weekDays
            // Steps go into a fresh ArrayList so the DTO owns its list; a null source gives an
            // empty list, and the Steps objects themselves are shared, not cloned.
            scheduleEditDto.steps = ArrayList()
            (scheduleEditDto.steps as ArrayList<Steps>).addAll(
                projectWiseScheduleList.steps ?: ArrayList()
            )
            return scheduleEditDto
        }

        private fun generateNewGateways(projectWiseScheduleList: ProjectWiseScheduleList): List<Gateways> {
            val gatewaysList = ArrayList<Gateways>()
            // Converts each model gateway to a DTO Gateways, replacing each RC group object with
            // its id; a null rcGroups becomes an empty list and a null gateway element throws.
            projectWiseScheduleList.gateWays?.forEach { gateway: com.talveza.vcc.model.schedule.Gateways? ->
                val newGateways = Gateways()
                newGateways.thingId = gateway!!.thingId
                newGateways.rcGroups = gateway.rcGroups?.map { it.id }?.toCollection(ArrayList()) ?: ArrayList()
                gatewaysList.add(newGateways)
            }
            return gatewaysList
        }
    }
}
