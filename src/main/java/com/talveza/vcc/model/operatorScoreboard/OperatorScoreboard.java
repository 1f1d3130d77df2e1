/*
 * Response envelope: a nullable status code, a success flag and an OperatorScoreboardResponse
 * body.
 */
package com.talveza.vcc.model.operatorScoreboard;

public class OperatorScoreboard {

    public Integer statusCode;
    public Boolean status;
    public OperatorScoreboardResponse responseBody;
}
