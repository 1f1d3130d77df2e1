/*
 * Carries a status code, a nullable status and a GatewayUserListInfo body.
 */
package com.talveza.vcc.model.gatewayUserList

class GatewayUserList {
    var statusCode: Int? = null
    var status: Boolean? = null
    var responseBody: GatewayUserListInfo? = null
}
