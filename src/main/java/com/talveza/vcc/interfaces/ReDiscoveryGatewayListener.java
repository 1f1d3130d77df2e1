/*
 * Re-discovery callback pair: unlike the other failure callbacks here, failure reports a
 * ConstantValues.ReDiscoveryGatewayaApiErrType enum value instead of a String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.ConstantValues;

import okhttp3.ResponseBody;

public interface ReDiscoveryGatewayListener {

    void reDiscoveryGatewayCompleted(SuccessResponse<ResponseBody> body);
    void reDiscoveryGatewayFailed(ConstantValues.ReDiscoveryGatewayaApiErrType errResId);
}
