package com.talveza.vcc.model.addgateway

/**
 * Reply to a gateway verification: the gateway's thing id, how many things remain to be
 * on-boarded and, when the gateway already belongs to one, the project's name.
 */
class AddGatewayDetails {
    var numberOfThingsToBeOnBoarded: Int? = null
    var projectName: String? = null
    var thingID: String? = null
}
