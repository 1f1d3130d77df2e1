/*
 * Response envelope: a nullable status code, a success flag and a DeleteProjectDetails body.
 */
package com.talveza.vcc.model.deleteproject;

public class DeleteProject {

    public Integer statusCode;
    public Boolean status;
    public DeleteProjectDetails responseBody;
}
