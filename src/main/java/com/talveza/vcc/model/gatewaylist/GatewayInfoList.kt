/*
 * Groups gateways into assigned, free and rediscovered lists, each nullable.
 */
package com.talveza.vcc.model.gatewaylist

class GatewayInfoList {
    var assignedThings: List<GatewayInfo>? = null
    var freeThings: List<GatewayInfo>? = null
    var reDiscoveredThings: List<ReDiscoveryGatewayInfo>? = null
}
