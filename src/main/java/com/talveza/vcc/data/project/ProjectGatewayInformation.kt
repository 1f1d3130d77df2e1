/*
 * Holds a project's gateway details; the list defaults to null rather than empty.
 */
package com.talveza.vcc.data.project

import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail

data class ProjectGatewayInformation(
    var gatewayDetailList : List<ProjectGatewayDetail>? = null
)
