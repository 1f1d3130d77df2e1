/*
 * Pairs one project ID with a list of vendor thing ID strings.
 */
package com.talveza.vcc.model.addgatewayinproject.dto

class GatewayAddRequestDto{
    var projectID:String? = null
    var vendorThingIdList: List<String>? = null
}
