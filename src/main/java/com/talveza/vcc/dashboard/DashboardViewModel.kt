/*
 * Holds dashboard state that observers share: screen type, role id, toolbar title, strip and
 * drawer state, the selected project, the operator tab and navigation requests. Each piece is
 * exposed as read-only LiveData backed by a private mutable one. Strip, title, drawer and
 * navigation setters skip values equal to the current or last requested one. Construction starts
 * the repository's device-token check and notification listening, and onCleared stops the
 * listening. As an OperatorScoreboardListener, it posts either the success response or the failure
 * message into one Any? LiveData, so observers must check the type.
 */
package com.talveza.vcc.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.TempUnit
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.interfaces.OperatorScoreboardListener
import com.talveza.vcc.model.common.SuccessResponse
import com.talveza.vcc.model.operatorScoreboard.OperatorScoreboardDetails
import com.talveza.vcc.model.projets.ProjectInfo

import javax.inject.Inject

class DashboardViewModel @Inject constructor(
        appBaseRepository: AppBaseRepository
) : BaseViewModel(appBaseRepository), OperatorScoreboardListener {

    var operatorScoreboardDetails: MutableLiveData<OperatorScoreboardDetails> = MutableLiveData()

    /**
     * Assigning this directly skips the operator-state reset that changeCurrentScreenType
     * performs.
     */
    var currentDashbardScreenType: DashboardScreenType = DashboardScreenType.INSTALLER_SCREEN

    private val roleId = MutableLiveData<Int?>()

    val updatedRoleId: LiveData<Int?> = roleId

    fun changeCurrentScreenType(currentDashboardScreenType: DashboardScreenType) {
        currentDashbardScreenType = currentDashboardScreenType
        // Only OPERATION_VIEW keeps the selected operator tab and project; switching to any other
        // screen type resets both.
        if (currentDashboardScreenType != DashboardScreenType.OPERATION_VIEW) {
            resetSelectedOperatorViewStuff()
        }
    }

    fun setRoleId(newRoleId: Int?) {
        // Uses setValue, so unlike the other setters this must be called on the main thread.
        roleId.value = newRoleId
    }

    private fun resetSelectedOperatorViewStuff() {
        selectedOperatorScreen = OperatorScreenFragmentType.OPERATION
        // Clearing the project makes the next chkLastSelectedProjectInProjectList call fall back
        // to the first project in the list.
        currentProjectInfoLivedataDelegate.postValue(null)
    }

    init {
        //Add the device token to server
        appBaseRepository.checkForDeviceTokenAddToServer()
        // Each listener started here is stopped in onCleared.
        appBaseRepository.startListeningNotificationUpdates()
    }

    val unreadNotificationCountLiveData: LiveData<Int> by lazy {
        // The repository is queried on first access only, and later reads return that same
        // LiveData.
        appBaseRepository.getUnreadNotificationCountLivedata()
    }

    private val languageChangeLiveDataDelegate by lazy {
        MutableLiveData<Boolean?>()
    }

    val languageChangeLiveData: LiveData<Boolean?>
        get() = languageChangeLiveDataDelegate

    private val toolbarTitleLiveDataDelegate by lazy {
        MutableLiveData<String?>().apply {
            value = null
        }
    }

    val toolbarTitleLiveData: LiveData<String?>
        get() = toolbarTitleLiveDataDelegate

    private val stripNotificationVisibilityLiveDataDelegate by lazy {
        MutableLiveData<Boolean>().apply {
            value = true
        }
    }

    val stripNotificationVisibilityLiveData: LiveData<Boolean>
        get() = stripNotificationVisibilityLiveDataDelegate

    /**
     * This is tracked apart from the LiveData so that repeated requests are filtered by what was
     * last asked for. It starts true to match the LiveData's initial value.
     */
    private var requestedStripVisibility: Boolean = true

    private val drawerLockModeLiveDataDelegate by lazy {
        MutableLiveData<Int>()
    }

    val drawerLockModeLiveData: LiveData<Int>
        get() = drawerLockModeLiveDataDelegate

    private val operatorScoreBoardLivedataDelegate by lazy {
        MutableLiveData<Any?>()
    }

    val operatorScoreBoardLivedata: LiveData<Any?>
        get() = operatorScoreBoardLivedataDelegate

    private val currentProjectInfoLivedataDelegate by lazy {
        MutableLiveData<CurrentProjectInfo?>()
    }

    val currentProjectInfoLivedata: LiveData<CurrentProjectInfo?>
        get() = currentProjectInfoLivedataDelegate

    var selectedOperatorScreen: OperatorScreenFragmentType =
            OperatorScreenFragmentType.OPERATION
        private set

    private val operatorScreenNavigationInfoLiveDataDelegate by lazy {
        MutableLiveData<OperatorScreenNavigationInfo?>()
    }

    val operatorScreenNavigationInfoLiveData: LiveData<OperatorScreenNavigationInfo?>
        get() = operatorScreenNavigationInfoLiveDataDelegate

    fun changeLanguage() {
        languageChangeLiveDataDelegate.postValue(true)
    }

    fun changeStripNotifcationVisibility(canShowStrip: Boolean = false) {
        // Posts only when the request differs from the last requested value.
        if(requestedStripVisibility == canShowStrip) {
            return
        }

        requestedStripVisibility = canShowStrip
        stripNotificationVisibilityLiveDataDelegate.postValue(canShowStrip)
    }

    fun changeToolbarTitle(title: String) {
        // The initial title is null, so the first non-null title always posts.
        if(toolbarTitleLiveData.value == title) {
            return
        }

        toolbarTitleLiveDataDelegate.postValue(title)
    }

    /**
     * POST drawer lock mode to be changed.
     */
    fun changeDrawerLockMode(mode: Int) {
        // This posts when no mode has been set yet or when the mode differs. For example, the
        // first call with any mode posts, and repeating that mode does not.
        if(drawerLockModeLiveData.value == null || drawerLockModeLiveData.value != mode) {
            drawerLockModeLiveDataDelegate.postValue(mode)
        }
    }

    fun getCurrentDashboardScrenType(): DashboardScreenType {
        return currentDashbardScreenType
    }

    fun refreshPushTokenOnLanguageUpdated() {}

    override fun operatorScoreboardCompleted(operatorScoreboard: SuccessResponse<OperatorScoreboardDetails>) {
        operatorScoreBoardLivedataDelegate.postValue(operatorScoreboard)
    }

    override fun operatorScoreboardFailed(message: String?) {
        // A null failure message becomes "", so observers receive a String rather than null.
        operatorScoreBoardLivedataDelegate.postValue(message ?: "")
    }

    fun changeCurrentProjectInfo(currentProjectInfo: CurrentProjectInfo?) {
        currentProjectInfoLivedataDelegate.postValue(currentProjectInfo)
    }

    fun chkLastSelectedProjectInProjectList(projectInfo: List<ProjectInfo>, tempUnit: TempUnit): CurrentProjectInfo {
        val currentProjectInfoId = currentProjectInfoLivedata.value
        if(currentProjectInfoId == null) {
            // No published project means the first entry is chosen, so an empty list throws
            // IndexOutOfBoundsException here.
            val currentProject = projectInfo[0]

            // Publish the full project info, but hand back only id, name and zone flag
            CurrentProjectInfo(
                currentProject.projectId ?: "",
                currentProject.projectName ?: "",
                currentProject.projectZoneExists,
                currentProject.isProjectSetDefault,
                currentProject.isProjectLastVisited,
                currentProject.roleId,
                tempUnit
            ).apply {
                // postValue delivers later, so currentProjectInfoLivedata.value can still be null
                // immediately after this returns.
                changeCurrentProjectInfo(this)
            }

            return CurrentProjectInfo(
                id = currentProject.projectId ?: "",
                title = currentProject.projectName ?: "",
                projectZoneExists = currentProject.projectZoneExists
            )
        }

        // Projects are matched by projectId. A match republishes the full project info, but hands
        // back only id, name and zone flag.
        for (it in projectInfo) {
            // If several entries share the id, the first one wins.
            if(it.projectId == currentProjectInfoId.id) {
                changeCurrentProjectInfo(CurrentProjectInfo(
                    it.projectId ?: "",
                    it.projectName ?: "",
                    it.projectZoneExists,
                    it.isProjectSetDefault,
                    it.isProjectLastVisited,
                    it.roleId,
                    tempUnit
                ))
                return CurrentProjectInfo(
                    id = it.projectId ?: "",
                    title = it.projectName ?: "",
                    projectZoneExists = it.projectZoneExists
                )
            }
        }

        // When no entry matches, the published project is left as it was and an empty id and title
        // with a false zone flag are returned.
        return CurrentProjectInfo(id = "", title = "", projectZoneExists = false)
    }

    fun navigateToOperatorScreen(operatorScreenNavigationInfo: OperatorScreenNavigationInfo?) {
        // Data class equality compares both the tab and the payload, so the same request twice in
        // a row is dropped.
        if(operatorScreenNavigationInfoLiveData.value == operatorScreenNavigationInfo) {
            return
        }

        operatorScreenNavigationInfoLiveDataDelegate.postValue(operatorScreenNavigationInfo)
    }

    fun changeCurrentOperatorScreen(value: Int) {
        // The int is treated as an enum ordinal; for example 2 selects ENERGY_DATA.
        selectedOperatorScreen = getValueByOrdinal(value)
    }

    private fun getValueByOrdinal(ordinal: Int): OperatorScreenFragmentType {
        OperatorScreenFragmentType.values().forEach {
            if(it.ordinal == ordinal) {
                return it
            }
        }

        //Return OPERATION as default
        return OperatorScreenFragmentType.OPERATION
    }

    fun logoutUser() {
        appBaseRepository.logoutUser()
    }

    override fun onCleared() {
        // This stops the notification listening started in init.
        appBaseRepository.stopListeningNotificationUpdates()
    }

}
