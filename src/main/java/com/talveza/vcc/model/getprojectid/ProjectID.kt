/*
 * Mutable holder for a status code, a status flag and a ProjectIDDetails body, all null until
 * assigned.
 */
package com.talveza.vcc.model.getprojectid

class ProjectID {
    var statusCode: Int? = null
    var status: Boolean? = null
    var responseBody: ProjectIDDetails? = null
}
