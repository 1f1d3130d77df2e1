/*
 * Error payload fields: time, message, details, an untyped errors value and the status code.
 */
package com.talveza.vcc.model.signup;

public class SignUpValidation {

    public String time;
    public String message;
    public String details;
    public Object errors;
    public Integer statusCode;
}
