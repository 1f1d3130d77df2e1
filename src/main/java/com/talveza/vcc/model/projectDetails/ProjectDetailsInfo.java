/*
 * Serializable response envelope; serializing it fails at runtime unless a non-null
 * ProjectResponse body is serializable too.
 */
package com.talveza.vcc.model.projectDetails;

import java.io.Serializable;

public class ProjectDetailsInfo implements Serializable {

    public Integer statusCode;
    public Boolean status;
    public ProjectResponse responseBody;
}
