/*
 * Callbacks for a scorecard fetch; success delivers the scorecard inside a SuccessResponse,
 * failure a message string.
 */
package com.talveza.vcc.interfaces.schedule;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.scorecard.ScorecardInfo;

public interface ScheduleScorecardListener {
    void scheduleScorecardCompleted(final SuccessResponse<ScorecardInfo> scheduleScorecardList);

    void scheduleScorecardFailed(final String responseMsg);
}
