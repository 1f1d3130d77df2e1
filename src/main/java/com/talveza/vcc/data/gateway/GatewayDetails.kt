/*
 * Room entity for one gateway, keyed by vendorThingID, with its name, discovery status, unit
 * counts, project link and category.
 */
package com.talveza.vcc.data.gateway

import androidx.room.Entity
import com.talveza.vcc.util.ConstantValues

/**
 * vendorThingID is the only primary key, so inserting a second row with the same ID conflicts with
 * the first; every other column is nullable.
 */
@Entity(primaryKeys = ["vendorThingID"])
data class GatewayDetails(
    var vendorThingID: String = "",
    var thingDisplayName: String? = "",
    var discoveryStatus: Boolean? = false,
    var mode: ConstantValues.GatewayMode? = null,
    var malC: Int? = 0,
    var syS1: Int? = 0,
    var syS2: Int? = 0,
    var ipad: String? = null,
    var totalIdu: Int? = null,
    var totalOdu: Int? = null,
    var thingPassword: String? = null,
    var projectName: String? = null,
    var userID: String? = null,
    var projectID: String? = null,
    var totalUnits: Int? = null,
    var thingID: String? = null,
    var projectAccessExists: Boolean? = false,
    var isSelected: Boolean? = false,
    var conILastModDate: String? = null,
    var gatewayCategory: GatewayCategory? = null
) {
    /**
     * Because it is declared in the class body, this list is left out of the data class equals,
     * hashCode, toString and copy, and every copy starts with an empty list.
     */
    var discoveryRediscoveryErrList: ArrayList<GatewayDiscoveryRediscoveryErrInfo> = ArrayList()
}
