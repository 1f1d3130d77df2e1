/*
 * Serializable wrapper around one ProjectDetails, held in a property named like its type.
 */
package com.talveza.vcc.model.projectDetails

import java.io.Serializable

class ProjectResponse : Serializable {

  var ProjectDetails: ProjectDetails? = null
}
