/*
 * Callbacks for the gateway list: a SuccessResponse wrapping GatewayInfoList, or an error message.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.gatewaylist.GatewayInfoList;

public interface GatewayListListener {
    void gatewayListCompleted(SuccessResponse<GatewayInfoList> gatewayInfoList);

    void gatewayListFailed(String errorMessage);
}
