/*
 * Response envelope: a nullable status code, a success flag and a ProjectResponse body.
 */
package com.talveza.vcc.model.addproject;

public class AddProject {
	
	public Integer statusCode;
    public Boolean status;
    public ProjectResponse responseBody;
}
