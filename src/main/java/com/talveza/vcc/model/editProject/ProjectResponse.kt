/*
 * Wraps a single nullable ProjectDetails value and holds nothing else.
 */
package com.talveza.vcc.model.editProject

import com.talveza.vcc.model.projectDetails.ProjectDetails

class ProjectResponse {
    var projectDetails: ProjectDetails? = null
}
