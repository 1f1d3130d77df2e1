/*
 * Holds a query description text and a nullable list of GatewayInfo results.
 */
package com.talveza.vcc.model.gatewaylist

class GatewayListDetails {
    var queryDescription: String? = null
    var results: List<GatewayInfo>? = null
}
