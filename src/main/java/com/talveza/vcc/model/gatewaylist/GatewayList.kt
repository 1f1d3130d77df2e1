/*
 * Carries a GatewayListDetails body alongside a nullable status and status code.
 */
package com.talveza.vcc.model.gatewaylist

class GatewayList{
    var responseBody: GatewayListDetails? = null
    var status: Boolean? = null
    var statusCode: Int? = null
}
