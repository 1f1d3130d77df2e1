/*
 * Java-serializable holder of project and gateway identifiers, a license number and a unit count,
 * all kept as nullable strings.
 */
package com.talveza.vcc.model.addgateway

import java.io.Serializable

class AddGatewayInfo:Serializable {
    var projectName:String?= null

    var projectId:String? = null

    var gatwayName:String? = null

    var gatewayId:String? = null

    var licensNumber:String? = null

    var noOfUnits:String? = null
}
