/*
 * Serializable holder for a gateway's display name, vendor ID and password.
 */
package com.talveza.vcc.replacegateway

import java.io.Serializable

data class ReplaceGatewayInfo(val thingDisplayName: String?, val vendorThingID: String?, val thingPassword: String?) : Serializable
