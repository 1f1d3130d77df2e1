package com.talveza.vcc.model.addproject

class ProjectResponse {
    /**
     * Starts null, so read it only after a null check.
     */
    var projectDetails: ProjectDetails? = null
}
