/*
 * Response envelope: a nullable status code, a success flag and a ResponseBody payload.
 */
package com.talveza.vcc.model.rcGroup.model;

public class RCGroupList {

    public Integer statusCode;
    public Boolean status;
    public ResponseBody responseBody;
}
