/*
 * Extends GatewayInfo with further gateway attributes, all nullable. Equality and hashing are
 * inherited, so none of these added fields affect equals or hashCode.
 */
package com.talveza.vcc.model.deleteGateway

import com.talveza.vcc.model.gatewaylist.GatewayInfo

import java.io.Serializable

class GatewayDetailsInfo : GatewayInfo(), Serializable {
    var layoutPosition: String? = null
    var created: Long? = null
    var onlineStatusModifiedAt: Long? = null
    var disabled: Boolean? = null
    var thingType: String? = null
    var firmwareVersion: String? = null
    var zone: Int? = null
    var gatewayRunningTime: String? = null
    var hlink: String? = null
}
