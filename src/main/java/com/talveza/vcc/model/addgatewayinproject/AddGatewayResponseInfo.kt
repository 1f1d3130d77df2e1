/*
 * Holds one gateway's result: a status code, a status flag and a response body.
 */
package com.talveza.vcc.model.addgatewayinproject

class AddGatewayResponseInfo {
    var statusCode:Int? = null
    var status:Boolean? = null
    var responseBody:AddGatewayResponseBody? = null
}
