/*
 * Receives the list of ThingWiseAddressGroupList wrapped in SuccessResponse, or an error message
 * when the request fails.
 */
package com.talveza.vcc.interfaces.rcGroup;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.rcGroup.model.ThingWiseAddressGroupList;

import java.util.List;

public interface RCGroupListener {

    void rcGroupCompleted(SuccessResponse<List<ThingWiseAddressGroupList>> rcGroupResponse);

    void rcGroupFailed(String errorMessage);
}
