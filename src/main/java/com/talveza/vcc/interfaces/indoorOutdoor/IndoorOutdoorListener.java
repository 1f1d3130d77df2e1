package com.talveza.vcc.interfaces.indoorOutdoor;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard;

/**
 * Receives the scorecard wrapped in SuccessResponse, or an error message on failure. The holiday
 * callbacks differ: they get the bare model.
 */
public interface IndoorOutdoorListener {

    void indoorOutdoorListCompleted(SuccessResponse<ProjectWiseScorecard> indoorOutdoorResponse);

    void indoorOutdoorListFailed(String errorMessage);
}
