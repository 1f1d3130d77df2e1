/*
 * Gateway list callback pair: success also passes the projectId back, so a handler that serves
 * several projects can tell which request answered.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail;

import java.util.List;

public interface ProjectWiseGatewayStatusListener {
    void gatewayListInProjectCompleted(SuccessResponse<List<ProjectGatewayDetail>> body, String projectId);
    void gatewayListInProjectFailed(String resId);
}
