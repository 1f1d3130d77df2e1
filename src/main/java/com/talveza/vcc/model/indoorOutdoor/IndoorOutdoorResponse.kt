/*
 * Holds one ProjectWiseScorecard, the object that IndoorOutdoor.responseBody leads to.
 */
package com.talveza.vcc.model.indoorOutdoor

class IndoorOutdoorResponse {
    var projectWiseScorecard: ProjectWiseScorecard? = null
}
