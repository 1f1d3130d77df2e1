/*
 * Paired callbacks for three gateway-onboarding steps: the onboarded check, thing verification and
 * adding the gateway. Each success gets a SuccessResponse around the type its call returns, and
 * each failure gets only a message string.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.addgateway.AddGatewayDetails;
import com.talveza.vcc.model.addgateway.AddGatewayInfo;
import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface AddGatewayListener {
    void verifyIsThingOnBoardedCompleted( SuccessResponse<ResponseBody> verifyIsThingOnBoarded);

    void verifyIsThingOnBoardedFailed(String errorMessage);

    void verifyThingCompleted(SuccessResponse<AddGatewayInfo> addGatewayInfo);

    void verifyThingFailed(String errorMessage);

    void addGatewayCompleted(SuccessResponse<AddGatewayDetails> addGatewayInfo);

    void addGatewayFailed(String errorMessage);
}
