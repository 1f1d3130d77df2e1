/*
 * Callbacks for deleting a gateway. Success takes SuccessResponse as a raw type, so its payload
 * type is unchecked.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;

public interface DeleteGatewayListener {
    void deleteGatewayCompleted(SuccessResponse deleteGateway);
    void deleteGatewayFailed(String errorMessage);
}
