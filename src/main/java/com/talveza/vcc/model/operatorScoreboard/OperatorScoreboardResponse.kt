/*
 * Wraps the scoreboard counts, which stay null until a value is assigned.
 */
package com.talveza.vcc.model.operatorScoreboard

class OperatorScoreboardResponse {

    var userWiseScoreBoard: OperatorScoreboardDetails? = null

}
