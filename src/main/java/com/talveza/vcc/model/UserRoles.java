package com.talveza.vcc.model;

/**
 * A single user role.
 */
public class UserRoles {

    /**
     * Free text. This class does not restrict it to a set of values.
     */
    public String role;
}
