/*
 * Carries the list of gateway details, which stays null until assigned rather than starting empty.
 */
package com.talveza.vcc.model.projectWiseGatewayStatus

class ProjectGatewayResponse {
    var projectWiseThingPropertyDetail: List<ProjectGatewayDetail>? = null

}
