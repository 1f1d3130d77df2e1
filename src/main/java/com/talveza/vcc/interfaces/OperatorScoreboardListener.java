/*
 * Scoreboard callback pair: success receives a SuccessResponse wrapping OperatorScoreboardDetails,
 * and failure receives only a String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.operatorScoreboard.OperatorScoreboardDetails;

public interface OperatorScoreboardListener {

    void operatorScoreboardCompleted(SuccessResponse<OperatorScoreboardDetails> body);
    void operatorScoreboardFailed(String resId);
}
