/*
 * Flat holder for a user's sign-up profile, where every field, including the active flag, is a
 * String. Serializable works because String is serializable.
 */
package com.talveza.vcc.model;

import java.io.Serializable;

public class FinalSignUp implements Serializable {

    public String loginName;
    public String userId;
    public String emailAddress;
    public String phoneNumber;
    public String address;
    public String city;
    public String state;
    public String zipCode;
    public String country;
    public String roleID;
    public String displayName;
    public String facility;
    public String isActive;

}
