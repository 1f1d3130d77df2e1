/*
 * Receives AlarmInfo wrapped in SuccessResponse, the type the IDU error endpoint returns, or an
 * error message.
 */
package com.talveza.vcc.interfaces.rcGroup;

import com.talveza.vcc.model.addZone.AlarmInfo;
import com.talveza.vcc.model.common.SuccessResponse;

public interface RCGroupErrorDetailsListener {

    void iduErrorDetailsCompleted(SuccessResponse<AlarmInfo> iduErrorResponse);

    void iduErrorListFailed(String errorMessage);
}
