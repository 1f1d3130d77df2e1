/*
 * Holds the details LiveData for a single project. initializeProjectId must be called first,
 * because it sets the lateinit id and triggers the repository load.
 */
package com.talveza.vcc.project_overview

import androidx.lifecycle.LiveData
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.model.projectDetails.ProjectDetails
import com.talveza.vcc.model.projets.ProjectInfo
import com.talveza.vcc.util.logDetails
import javax.inject.Inject

class ViewmodelFragmentProjectOverview @Inject constructor(
    appBaseRepository: AppBaseRepository
) : BaseViewModel(appBaseRepository) {

    private lateinit var projectID: String

    fun initializeProjectId(projectID: String) {
        this.projectID = projectID
        "PROJECT_OVERVIEW->${this.projectID}".logDetails()
        loadProjectDetails()
    }

    fun loadProjectDetails() {
        appBaseRepository.loadProjectDetails(projectID)
    }

    /**
     * Built lazily from whatever projectID is set on first read. Reading it before
     * initializeProjectId throws, and a later id change does not rebind it.
     */
    val projectDetailLivedata : LiveData<ProjectDetails> by lazy {
        appBaseRepository.getProjectDetailsLivedata(projectID)
    }

    fun getProjectList(): ArrayList<ProjectInfo>{
        return arrayListOf()
    }
}
