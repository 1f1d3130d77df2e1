/*
 * Describes a gateway thing with its project counts and flags, implementing ThingInfoProvider and
 * Serializable, and GatewayDetailsInfo extends it. equals and hashCode cover the same ten id,
 * name, credential and count fields. Flags such as online, isSelected, replaceStatus, ipad and
 * projectAccessExists play no part in identity.
 */
package com.talveza.vcc.model.gatewaylist

import com.google.gson.annotations.SerializedName
import com.talveza.vcc.interfaces.ThingInfoProvider

import java.io.Serializable
import java.util.Objects

open class GatewayInfo : ThingInfoProvider, Serializable {

    var thingID: String? = null
    var thingPassword: String? = null
    var vendorThingID: String? = null
    var userID: String? = null
    var projectID: String? = null
    override var thingDisplayName: String? = null
    /**
     * Gson maps this property from the JSON key totalNumberOfGateway rather than from the Kotlin
     * property name.
     */
    @SerializedName("totalNumberOfGateway")
    var totalNumberOfGatewaysInProject: Int? = null
    var totalUnits: Int? = null
    var projectAccessExists: Boolean = false
    var totalOdu: Int? = null
    var totalIdu: Int? = null
    var ipad: String? = null
    var conILastModDate: String? = null
    var online: Boolean? = false
    var projectName: String? = null
    var isSelected = false
    var replaceStatus = false

    /**
     * Requires the exact same runtime class, so a GatewayInfo never equals a GatewayDetailsInfo,
     * even when all compared fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val gatewayInfo = other as GatewayInfo
        return thingDisplayName == gatewayInfo.thingDisplayName &&
                totalIdu == gatewayInfo.totalIdu &&
                vendorThingID == gatewayInfo.vendorThingID &&
                totalOdu == gatewayInfo.totalOdu &&
                thingPassword == gatewayInfo.thingPassword &&
                projectName == gatewayInfo.projectName &&
                userID == gatewayInfo.userID &&
                projectID == gatewayInfo.projectID &&
                totalUnits == gatewayInfo.totalUnits &&
                thingID == gatewayInfo.thingID
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects share a hash code. Changing them
     * while the object sits in a hash set or map makes the entry unfindable.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            thingDisplayName,
            totalIdu,
            vendorThingID,
            totalOdu,
            thingPassword,
            projectName,
            userID,
            projectID,
            totalUnits,
            thingID
        )
    }
}
