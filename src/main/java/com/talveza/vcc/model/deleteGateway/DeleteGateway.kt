/*
 * Carries a status code, a status flag and an optional GatewayDetailsInfo body.
 */
package com.talveza.vcc.model.deleteGateway

class DeleteGateway {
    var statusCode: Int? = null
    var status: Boolean = false
    var responseBody: GatewayDetailsInfo? = null
}
