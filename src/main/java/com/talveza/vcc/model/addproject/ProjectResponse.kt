/*
 * Wraps a single nullable ProjectDetails value.
 */
package com.talveza.vcc.model.addproject

import com.talveza.vcc.model.projectDetails.ProjectDetails

class ProjectResponse {
    var projectDetails: ProjectDetails? = null
}
