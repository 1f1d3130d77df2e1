/*
 * Wraps a gateway response with a status flag and a numeric status code, and every field starts as
 * null.
 */
package com.talveza.vcc.model.projectWiseGatewayStatus

class ProjectGatewayInfo {

    var responseBody: ProjectGatewayResponse? = null

    var status: Boolean? = null

    var statusCode: Int? = null


}
