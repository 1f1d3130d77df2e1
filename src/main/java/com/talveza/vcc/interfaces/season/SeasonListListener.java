/*
 * Callback pair for the season list request: a SeasonList, or an error string.
 */
package com.talveza.vcc.interfaces.season;

import com.talveza.vcc.model.season.SeasonList;

public interface SeasonListListener {
    void seasonListCompleted(SeasonList seasonList);
    void seasonListFailed(String error);
}
