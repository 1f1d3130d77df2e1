package com.talveza.vcc.model.editProject

/**
 * projectDetails starts null, so readers must handle it being absent.
 */
class ProjectResponse {
    var projectDetails: ProjectDetails? = null
}
