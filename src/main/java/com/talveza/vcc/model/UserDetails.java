/*
 * Holder of twelve string fields, including the ids and the status, each with a getter; every
 * field except status also has a setter.
 */
package com.talveza.vcc.model;

/**
 * A user's profile as the server sends it (status "Registered" or "Invited") and as the signed-in
 * user's is cached in the preferences.
 */
public class UserDetails {

    /**
     * Kept as text even when the server sends a number.
     */
    private String userID;
    private String displayName;
    private String emailAddress;
    private String phoneNumber;
    /**
     * The role id is kept as text, while ProjectInfo keeps roleId as an Int.
     */
    private String roleID;
    private String country;
    private String state;
    private String city;
    private String address;
    private String zipCode;
    private String facility;
    /**
     * This field has no setter, so only field-level filling (such as JSON deserialization) can
     * give it a value.
     */
    private String status;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * This setter is named setPhone, not setPhoneNumber; code or mappers that pair setters with
     * fields by name will not match it to phoneNumber.
     */
    public void setPhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getFacility() {
        return facility;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    /**
     * Returns null unless the field was filled without a setter, since this class cannot set it
     * itself.
     */
    public String getStatus() {
        return status;
    }
}
