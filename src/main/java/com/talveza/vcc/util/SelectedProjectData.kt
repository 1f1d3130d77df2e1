/*
 * Holds the selected project's role ID, project ID and project name as process-wide state in a
 * singleton. updateDetails changes only the fields passed as non-null, and clearDetails resets all
 * three to null.
 */
package com.talveza.vcc.util

import android.util.Log

object SelectedProjectData {
    private var projectId: String? = null
    private var projectName: String? = null
    private var roleId: String? = null

    fun getRoleId(): String? {
        return roleId
    }

    fun getProjectId(): String? {
        return projectId
    }

    fun getProjectName(): String? {
        return projectName
    }

    /**
     * Null arguments keep the current values, so this method cannot clear a field; use
     * clearDetails for that. For example, updateDetails(newProjectId = "7") leaves roleId and
     * projectName as they were.
     */
    fun updateDetails(
        newRoleId: String? = null,
        newProjectId: String? = null,
        newProjectName: String? = null
    ) {
        if (newRoleId != null) roleId = newRoleId
        if (newProjectId != null) projectId = newProjectId
        if (newProjectName != null) projectName = newProjectName

        Log.d(
            "ProjectDetailsSingleton",
            "Updated Details - Role ID: $roleId, Project ID: $projectId, Project Name: $projectName"
        )
    }


    fun clearDetails() {
        roleId = null
        projectId = null
        projectName = null
        Log.d("ProjectDetailsSingleton", "Cleared Project Details")
    }
}
