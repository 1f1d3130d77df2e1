/*
 * Keeps the operator dashboard's state around one selected project held in
 * currentProjectInfoLivedata. Most project-specific streams (details, scorecard, gateways, zones
 * and units, project details) are switchMap views of that selection, so picking a project
 * re-points all of them to the repository LiveData for its id. changeCurrentProjectInfo is the
 * entry point: it posts the new selection and starts the scorecard fetch. The active operation
 * screen is a plain field, and resetOperationScreenToDefault clears the screen, the selection and
 * the project list together.
 */
package com.talveza.vcc.dashboard.operation_view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.dashboard.CurrentProjectInfo
import com.talveza.vcc.dashboard.OperationScreen
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.data.project.ProjectZonesAndUnit
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard
import com.talveza.vcc.model.projectDetails.ProjectDetails
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail
import com.talveza.vcc.model.projets.ProjectInfo
import com.talveza.vcc.util.getGsonString
import com.talveza.vcc.util.logDetails
import javax.inject.Inject

/**
 * The injected repository goes to BaseViewModel, and every appBaseRepository call below goes
 * through it.
 */
class ViewModelOperatorViewDashboard @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {

    fun initialize() {
        appBaseRepository.fetchProjectListFromServer()
    }

    //project details start
    private var projectInfoLivedata: LiveData<ProjectInfoDetail>? = null
    /**
     * Looks up any project id directly, without depending on the current selection as
     * selectedProjectInfoLivedata does.
     */
    fun getProjectInfoLivedata(projectId: String): LiveData<ProjectInfoDetail> {
        return appBaseRepository.getProjectInfoLivedata(projectId)
    }

    //project details end

    //project list start
    val projectListLivedata by lazy { appBaseRepository.getProjectListLivedata() }
    //project list end

    //current project info start
    val currentProjectInfoLivedata: LiveData<CurrentProjectInfo?> by lazy { MutableLiveData<CurrentProjectInfo?>() }
    fun changeCurrentProjectInfo(currentProjectInfo: CurrentProjectInfo?) {
        (currentProjectInfoLivedata as MutableLiveData<CurrentProjectInfo?>).postValue(currentProjectInfo)
        // Fetches with the argument's id rather than reading projectId, which could still return
        // the old id until the posted value is delivered; a null selection becomes "" and the
        // fetch is skipped.
        fetchProjectWiseScorecard(currentProjectInfo?.id ?: "")
    }

    //current project info end

    //selected project detailed info start
    val selectedProjectInfoLivedata by lazy {
        // A null selection maps to an empty id passed to the repository, so observers switch away
        // from the previous project's data.
        currentProjectInfoLivedata.switchMap { appBaseRepository.getProjectInfoLivedata(it?.id ?: "") }
    }
    //selected project detailed info end

    //projectWiseScorecard start

    val projectWiseScorecardLiveData by lazy {
        currentProjectInfoLivedata.switchMap { appBaseRepository.getProjectWiseScorecardLivedata(it?.id ?: "") }
    }

    fun fetchProjectWiseScorecard(projectId: String) {
        // Guards against the empty id produced when the selection is cleared.
        if (projectId.isEmpty()) return
        appBaseRepository.fetchProjectWiseScorecardAndCompleteDetailsForOperationViewAsync(projectId)
    }


    //projectWiseScorecard end

    //projectOfflineGatewayListLiveData start

    val projectOfflineGatewayListLiveData: LiveData<List<ProjectGatewayDetail>?> by lazy {
        // Only gateways whose thingOnline is exactly false pass, so null is not treated as
        // offline; for flags [true, false, null] the result holds one gateway. A missing detail or
        // list yields null, not an empty list.
        currentProjectInfoLivedata.switchMap {
            appBaseRepository.getProjectGatewayListLivedata(
                it?.id ?: ""
            )
        }.map { it?.gatewayDetailList?.filter { it.thingOnline == false } }
    }


    //projectOfflineGatewayListLiveData end

    //projectTotalZones start
    val projectTotalZonesAndUnitLivedata: LiveData<ProjectZonesAndUnit> by lazy {
        currentProjectInfoLivedata.switchMap {
            appBaseRepository.getProjectTotalUnitsAndZonesLivedata(
                it?.id ?: ""
            )
        }
    }


    fun selectedProjectHasZones(): Boolean {
        // Reads the cached value, so this is false until the LiveData has emitted, which needs an
        // active observer; totalZones 0 gives false and 3 gives true.
        return (projectTotalZonesAndUnitLivedata.value?.totalZones ?: 0) > 0
    }
    //projectTotalZones end

    /***************functions for selected project info *****************/

    fun getCurrentProjectInfoFromProjectInfoDetail(projectInfoDetail: ProjectInfoDetail): CurrentProjectInfo {

        // Only id and title go to the constructor, and the remaining fields are copied in the
        // apply block.
        return CurrentProjectInfo(
            id = projectInfoDetail.projectId,
            title = projectInfoDetail.projectName
        ).apply {
            projectErrorHistoryStrtDate = projectInfoDetail.projectErrorHistoryStrtDate
            projectErrorListStrtDate = projectInfoDetail.projectErrorListStrtDate
            // The source field is projectRunningHrStrtDate, stored under
            // projectRunningHrRecordStartDate.
            projectRunningHrRecordStartDate = projectInfoDetail.projectRunningHrStrtDate
            projectEnergyConsumptionStrtDate = projectInfoDetail.projectEnergyConsumptionStrtDate
            // True only when competeDetails is present and its isEnergyRatesAdded is true; a null
            // competeDetails gives false.
            isEnergyDataAdded = projectInfoDetail.competeDetails?.isEnergyRatesAdded == true
            isProjectSetDefault = projectInfoDetail.isProjectSetDefault
            isProjectLastVisited = projectInfoDetail.isProjectLastVisited
            roleId = projectInfoDetail.roleId
            logDetails("CURRENT->${projectErrorListStrtDate}\n${projectErrorHistoryStrtDate}")
        }

    }

    /***************functions for selected project info end*****************/

    fun updateProjectWiseSocrecardInDb(projectWiseScorecard: ProjectWiseScorecard) {
        // The scorecard is stored under the currently selected project's id, or "" when none is
        // selected.
        appBaseRepository.updateProjectWiseSocrecardInDb(projectWiseScorecard, projectId)
    }

    fun getRecordStartDateLivedata(projectId: String, recordType: Any): LiveData<Long> {
        return appBaseRepository.getRecordStartDateLivedata(projectId, recordType) as LiveData<Long>
    }

    /***************functions for operation screens start*****************/
    private var operationScreen = OperationScreen.OVERVIEW
    val operationScreenType get() = operationScreen
    fun changeOperatorScreen(
        operationScreen: OperationScreen
    ) {
        // A plain field, not LiveData, so changing it notifies no observer; callers read
        // operationScreenType when they need it.
        this.operationScreen = operationScreen
    }

    fun resetOperationScreenToDefault() {
        this.operationScreen = OperationScreen.OVERVIEW
        // Clearing the selection posts null, and the scorecard fetch is skipped because the id is
        // empty.
        changeCurrentProjectInfo(null)
        appBaseRepository.flushProjectList()
    }

    /*********************start services overview functions********************/

    fun loadProjectDetails(projectID: String) {
        // projectDetailLivedata follows only the selected project's id, so details loaded for
        // another id do not show there.
        appBaseRepository.loadProjectDetails(projectID)
    }
    //project
    val projectDetailLivedata: LiveData<ProjectDetails> by lazy {
        currentProjectInfoLivedata.switchMap {
            appBaseRepository.getProjectDetailsLivedata(it?.id ?: "")
        }
    }
    /*********************end services overview functions********************/
    /***************functions for operation screens end*****************/

    /**
     * return current selected project id
     */
    val projectId: String get() = currentProjectInfoLivedata.value?.id ?: ""

    /**
     * return project list
     */
    fun getProjectList(): List<ProjectInfo> {
        val gson = Gson()
        // Each item is turned into a string with getGsonString and parsed back into ProjectInfo
        // with Gson. If the list LiveData has no value yet, an empty list is returned.
        return projectListLivedata.value?.map {
            gson.fromJson<ProjectInfo>(
                it.getGsonString(),
                object : TypeToken<ProjectInfo>() {}.type
            )
        } ?: listOf()
    }

    /**
     * return project details from projectId
     */
    fun getProjectInfoFromId(projectId: String?): CurrentProjectInfo? {
        // Returns the first project whose id matches, or null when there is no match or the list
        // has no value. Only id and title are set here.
        return projectListLivedata.value?.find { it.projectId == projectId }?.let {
            CurrentProjectInfo(
                id = it.projectId,
                title = it.projectName
            )
        }
    }

    //running hour data start
    val selectedRunningHrDummyList by lazy { Unit }


    //running hour data end
    fun changeTaskStatus() {
        (taskStatusLivedata as MutableLiveData<TaskStatus>).value = TaskStatus.WORKING(TaskId.PROJECT_LIST)
    }

}
