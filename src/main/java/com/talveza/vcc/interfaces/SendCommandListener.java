/*
 * Command callback pair: success passes the Result list together with the IDUCommandType, so one
 * handler can tell command kinds apart.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.sendCommand.Result;
import com.talveza.vcc.util.ConstantValues;

import java.util.List;

public interface SendCommandListener {

    void sendCommandCompleted(SuccessResponse<List<Result>> body, ConstantValues.IDUCommandType type);
    void sendCommandFailed(String resId);
}
