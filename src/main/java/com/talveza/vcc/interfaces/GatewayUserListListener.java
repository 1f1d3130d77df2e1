/*
 * Callbacks for a gateway's user list: the GatewayUserList itself, unwrapped, or an error.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.gatewayUserList.GatewayUserList;

public interface GatewayUserListListener {
    void gatewayUserListCompleted(GatewayUserList gatewayUserList);

    void gatewayUserListFailed(String errorMessage);
}
