/*
 * Carries a status code, a nullable status and a ProjectResponse body that wraps ProjectDetails.
 */
package com.talveza.vcc.model.editProject

class EditProject {

    var statusCode: Int? = null
    var status: Boolean? = null
    var responseBody: ProjectResponse? = null
}
