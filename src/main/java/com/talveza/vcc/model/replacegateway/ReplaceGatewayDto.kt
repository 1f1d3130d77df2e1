/*
 * Pairs an old vendor thing ID with the new thing's ID, display name and password.
 */
package com.talveza.vcc.model.replacegateway

data class ReplaceGatewayDto(
    var oldVendorThingID: String? = null,
    var newVendorThingID: String? = null,
    var newThingDisplayName: String? = null,
    var newThingPassword: String? = null
)
