/*
 * Carries a message plus a nullable list of per-gateway response entries.
 */
package com.talveza.vcc.model.addgatewayinproject

class AddGatewayInProjectDetails {
    var message:String? = null
    var responseList: List<AddGatewayResponseInfo>? = null
}
