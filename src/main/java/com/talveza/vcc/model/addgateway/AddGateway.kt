/*
 * Holds a nullable status flag, numeric status code and gateway details body.
 */
package com.talveza.vcc.model.addgateway

class AddGateway{
    var status: Boolean? = null

    var statusCode: Int? = null

    var responseBody: AddGatewayDetails? = null
}
