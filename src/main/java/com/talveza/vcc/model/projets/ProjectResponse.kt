/*
 * Holds a nullable list of ProjectInfo entries that stays null until assigned, so callers must
 * check for null before iterating.
 */
package com.talveza.vcc.model.projets

class ProjectResponse {

    var projectInfo: List<ProjectInfo>? = null


}
