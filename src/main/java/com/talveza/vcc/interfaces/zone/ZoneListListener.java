/*
 * Callback pair for the zone list: a ZoningInfo wrapped in SuccessResponse, or an error string.
 */
package com.talveza.vcc.interfaces.zone;

import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.SuccessResponse;

public interface ZoneListListener {
    void zoneListCompleted(SuccessResponse<ZoningInfo> zoningInfoSuccessResponse);
    void zoneListFailed(String error);
}
