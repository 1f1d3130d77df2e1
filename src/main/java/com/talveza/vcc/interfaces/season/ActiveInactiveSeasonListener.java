/*
 * Callback pair for the season active/inactive request: a SeasonInfo on success, or an error
 * string.
 */
package com.talveza.vcc.interfaces.season;

import com.talveza.vcc.model.season.SeasonInfo;

public interface ActiveInactiveSeasonListener {
    void seasonActiveInactiveCompleted(SeasonInfo seasonModel);
    void seasonActiveInactiveFailed(String error);
}
