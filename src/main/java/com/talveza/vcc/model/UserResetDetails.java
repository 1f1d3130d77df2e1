/*
 * Three public String fields with no behavior: email, display name and message.
 */
package com.talveza.vcc.model;

public class UserResetDetails {

    public String emailAddress;
    public String displayName;
    public String message;
}
