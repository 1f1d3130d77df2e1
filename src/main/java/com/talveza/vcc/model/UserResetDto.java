package com.talveza.vcc.model;

/**
 * Request of a password reset: the account (email or phone) and the new password.
 */
public class UserResetDto {

    private String emailAddress;
    private String phoneNumber;
    private String password;

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
