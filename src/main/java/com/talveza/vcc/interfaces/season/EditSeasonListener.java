/*
 * Callback pair for editing a season: a SeasonInfo, or an error string.
 */
package com.talveza.vcc.interfaces.season;

import com.talveza.vcc.model.season.SeasonInfo;

public interface EditSeasonListener {
    void seasonEditCompleted(SeasonInfo seasonModel);
    void seasonEditFailed(String error);
}
