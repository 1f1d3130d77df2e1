/*
 * Callback pair for deleting a zone: the returned ZoneSet list wrapped in SuccessResponse, or an
 * error string.
 */
package com.talveza.vcc.interfaces.zone;

import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.common.SuccessResponse;

import java.util.List;

public interface DeleteZoneListener {
    void deleteZoneCompleted(SuccessResponse<List<ZoneSet>> listSuccessResponse);
    void deleteZoneFailed(String error);
}
