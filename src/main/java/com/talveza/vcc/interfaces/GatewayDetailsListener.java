/*
 * Callbacks for loading gateway details. Failure carries an isNoGatewayInfo flag with the message,
 * so implementers can handle that case apart.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo;

public interface GatewayDetailsListener {
    void gatewayDetailsCompleted(SuccessResponse<GatewayDetailsInfo> gatewayDetails);
    void gatewayDetailsFailed(boolean isNoGatewayInfo, String errorMessage);
}
