/*
 * Wraps a status code, a status flag and a body of per-gateway add results.
 */
package com.talveza.vcc.model.addgatewayinproject

class AddGatewayInProject{
    var statusCode:Int? = null

    var status:Boolean? = null

    var responseBody: AddGatewayInProjectDetails? = null
}
