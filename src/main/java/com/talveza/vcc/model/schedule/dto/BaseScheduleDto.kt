/*
 * Base schedule payload with project id, active flag and gateways, plus two builders that read RC
 * groups from the JCHApplication instance and group them into one Gateways per thing id.
 */
package com.talveza.vcc.model.schedule.dto

import com.talveza.vcc.model.schedule.RcGroups
import com.talveza.vcc.util.JCHApplication

open class BaseScheduleDto {
    var projectId: String? = null

    var active: Boolean? = null

    var gateWays: List<Gateways>? = null

    companion object {
        @JvmStatic
        fun generateNewGatewaysFromEditedRcGroups(): ArrayList<Gateways> {
            val editedRcGroupList = JCHApplication.getInstance().editedRcGroupList
            val gatewaysHashMap = HashMap<String?, Gateways>()
            editedRcGroupList?.forEach { rcGroup: RcGroups? ->
                if (!gatewaysHashMap.containsKey(rcGroup!!.thingId)) {
                    val newGateways = Gateways()
                    newGateways.thingId = rcGroup.thingId
                    newGateways.rcGroups = ArrayList()
                    (newGateways.rcGroups as ArrayList<Int?>).add(rcGroup.id)
                    gatewaysHashMap[rcGroup.thingId] = newGateways
                } else {
                    (gatewaysHashMap[rcGroup.thingId]!!.rcGroups as ArrayList<Int?>).add(rcGroup.id)
                }
            }
            return ArrayList(gatewaysHashMap.values)
        }

        @JvmStatic
        fun generateNewGatewaysFromSelectedRcGroups(): List<Gateways> {
            val selectedRcGroupInfoList = if (JCHApplication.getInstance().selectedRcGroupList != null) JCHApplication.getInstance().selectedRcGroupList
                else null
            val gatewaysHashMap =
                HashMap<String, Gateways>()
            selectedRcGroupInfoList?.forEach { rcGroup ->
                val rcGroupNumber = rcGroup.rcID?.toInt()
                // A null thingID is keyed as an empty string, so all such groups merge into one
                // Gateways whose thingId stays null.
                if (!gatewaysHashMap.containsKey(rcGroup.thingID ?: "")) {
                    val newGateways = Gateways()
                    newGateways.thingId = rcGroup.thingID
                    newGateways.rcGroups = ArrayList()
                    (newGateways.rcGroups as ArrayList<Int?>).add(rcGroupNumber)
                    gatewaysHashMap[rcGroup.thingID ?: ""] = newGateways
                } else {
                    (gatewaysHashMap[rcGroup.thingID ?: ""]!!.rcGroups as ArrayList<Int?>).add(rcGroupNumber)
                }
            }
            return ArrayList(gatewaysHashMap.values)
        }
    }
}
