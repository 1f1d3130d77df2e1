package com.talveza.vcc.model;

/**
 * Reply to a password reset.
 */
public class UserReset {

    public Integer statusCode;
    public Boolean status;
    public UserResetDetails responseBody;
}
