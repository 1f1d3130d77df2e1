/*
 * Carries a single project ID string, which stays null until set.
 */
package com.talveza.vcc.model.getprojectid

class ProjectIDDetails {
    var projectId: String? = null
}
