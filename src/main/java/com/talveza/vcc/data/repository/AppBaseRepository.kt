/*
 * Supplies a common base for repositories: it takes the remote and local data sources from a
 * RepositoryStuff holder, declares the project, energy, running-hour, notification, gateway, error
 * and zoning operations that subclasses must implement, and implements the parts they share.
 * Socket notification payloads reach handlePayload, which works on a background thread to insert,
 * update or delete rows in the local in-app notification store according to the payload type. The
 * websocket controller comes from the application instance on first access and is registered with
 * this repository as its callback. On the first such access anywhere in the process, notification
 * listening is scheduled to start. Other shared helpers keep per-id paged-loading rows, count
 * zones and units recursively while caching RC group details, and build empty running-hour and
 * energy lists from locally cached names.
 */
package com.talveza.vcc.data.repository

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.base.DownladFileSelectionType
import com.talveza.vcc.data.ForceUpdateInfo
import com.talveza.vcc.data.PagedLoadingContent
import com.talveza.vcc.data.PagedLoadingStatus
import com.talveza.vcc.data.SystemNotificationPayloadCallbk
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.WebSocketController
import com.talveza.vcc.data.ZoneSetDetail
import com.talveza.vcc.data.countrystate.CityInfo
import com.talveza.vcc.data.countrystate.CityRequestDto
import com.talveza.vcc.data.countrystate.CountryInfo
import com.talveza.vcc.data.countrystate.StateInfo
import com.talveza.vcc.data.countrystate.TimeZoneWithRegion
import com.talveza.vcc.data.energy.outside_temprature.OutSideTempInfo
import com.talveza.vcc.data.energy.saveEnergyRates.RequestEnergyRatesBody
import com.talveza.vcc.data.energy.top_running_hours_unit.TopTrendDataInfo
import com.talveza.vcc.data.energy.total_uses.TotalUsesInfo
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.data.errmgmt.ErrorInfo
import com.talveza.vcc.data.gateway.GatewayDetails
import com.talveza.vcc.data.gateway.GatewayDiscRedisDetail
import com.talveza.vcc.data.gateway.GatewayDiscoveryRediscoveryErrInfo
import com.talveza.vcc.data.gateway.ResponseGatewayDiscoveryRediscovery
import com.talveza.vcc.data.helpfeedbk.FeedbkType
import com.talveza.vcc.data.helpfeedbk.UploadFileInfo
import com.talveza.vcc.data.notification.RequestAddDeviceToken
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.data.notification.socket.SocketResponsePayload
import com.talveza.vcc.data.odu.IduDetail
import com.talveza.vcc.data.odu.OduDetail
import com.talveza.vcc.data.odu.OduDetailDownloadRequestDto
import com.talveza.vcc.data.peakday.PeakDayInfo
import com.talveza.vcc.data.project.ProjectEnergyAndErrorInitializationStuff
import com.talveza.vcc.data.project.ProjectGatewayInformation
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.data.project.ProjectZonesAndUnit
import com.talveza.vcc.data.recentactivities.RecentActivitiesBody
import com.talveza.vcc.data.recentactivities.RecentActivitiesModel
import com.talveza.vcc.data.recentactivities.RecentActivitiesResponse
import com.talveza.vcc.data.recentactivities.RecentActivityGroup
import com.talveza.vcc.data.runninghour.FloorData
import com.talveza.vcc.data.runninghour.ProjectOutsideTempInfo
import com.talveza.vcc.data.runninghour.RequestRunningHrBody
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.data.runninghour.TempInfo
import com.talveza.vcc.data.source.local.LocalDataSource
import com.talveza.vcc.data.source.remote.RemoteDataSource
import com.talveza.vcc.data.zone_rc_grp.RCGrpDetailInfo
import com.talveza.vcc.error_mgmnt.ErrorScreenType
import com.talveza.vcc.error_mgmnt.StuffErrorPageInfo
import com.talveza.vcc.language.AppLanguage
import com.talveza.vcc.model.UserDetails
import com.talveza.vcc.model.addZone.ZoningInfo
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard
import com.talveza.vcc.model.projectDetails.ProjectDetails
import com.talveza.vcc.model.projectError.dto.ErrorHistoryDto
import com.talveza.vcc.model.projectError.dto.IduDetailsDto
import com.talveza.vcc.model.replacegateway.ReplaceGatewayDto
import com.talveza.vcc.model.thing.dto.ThingDto
import com.talveza.vcc.notification.AppScreen
import com.talveza.vcc.notification.NotificationAction
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.notification.NotificationType
import com.talveza.vcc.runnighour.DateTimeFormater
import com.talveza.vcc.runnighour.floorselection.FloorSelectionType
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType
import com.talveza.vcc.uam.RolePrivilegesBody
import com.talveza.vcc.uam.RolePrivilegesResponse
import com.talveza.vcc.uam.SavePrivilegesRequest
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.backgroundThread
import com.talveza.vcc.util.logDetails
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements SystemNotificationPayloadCallbk itself, so the websocket controller can pass payloads
 * and connection events straight to the repository that initialised it.
 */
abstract class AppBaseRepository(private val repositoryStuff: RepositoryStuff) : SystemNotificationPayloadCallbk {

    companion object {
        /**
         * Lives in the companion, so one flag is shared by every subclass and instance. It is
         * private and is only ever set to true here, so the delayed listening start below is
         * scheduled at most once per process.
         */
        private var connected = false

        // No-op callback
        private val systemNotificationPayloadCallbk by lazy {
            object : SystemNotificationPayloadCallbk {
                override fun handlePayload(socketResponsePayload: SocketResponsePayload?) {

                }

                override fun onClientConnected() {

                }

            }
        }

        /**
         * Being const, its value is inlined into callers at compile time, so changing it needs
         * those callers to be recompiled.
         */
        const val CAN_USE_DUMMY_DATA_FOR_RUNNING_HR = false

    }

    /**
     * Set in the init block from repositoryStuff and public, so subclasses and callers reach the
     * remote source directly.
     */
    val remoteDataSource: RemoteDataSource
    /**
     * Backs every DAO lookup in this class: notifications, paged loading, RC groups, zones and
     * project info.
     */
    val localDataSource: LocalDataSource

    /**
     * Uses Kotlin's default lazy, which is synchronized, so only the first reader on any thread
     * runs this block. Each repository instance that reads the property calls init on the same
     * application-wide controller with itself as the callback.
     */
    val websocketController: WebSocketController by lazy {
        val webSocketControllerInstance = JCHApplication.getInstance().webSocketControllerInstance
        webSocketControllerInstance.init(this)

        // Notification listening is started only once, shortly after the first controller access
        if (!connected) {
            connected = true
            // A Handler built with no arguments binds to the current thread's Looper, so the first
            // read of websocketController has to happen on a thread that has one, such as the main
            // thread. Otherwise the constructor throws. The start then runs 1000 ms later on that
            // Looper.
            Handler().postDelayed({
                startListeningNotificationUpdates()
            }, 1000)
        }
        webSocketControllerInstance
    }

    /**
     * Both sources are assigned before any lazy property or method can run, so handlePayload and
     * the helpers further down can depend on localDataSource being set.
     */
    init {
        remoteDataSource = repositoryStuff.remoteDataSource
        localDataSource = repositoryStuff.localDataSource
    }

    /**
     * Created once per repository and reused by every caller. SimpleDateFormat holds mutable parse
     * and format state, so calls made at the same time from several threads have to be serialised
     * by the caller. The pattern gives two-digit day, two-digit month and four-digit year
     * separated by slashes.
     */
    val downloadFileDateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    }

    /**
     * Unlike the other formatters, it takes the app locale that is current at first access. Digits
     * and any localised text follow that locale, and a later locale change does not affect this
     * instance.
     */
    val localDownloadFileDateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("ddMMyyyy_HH:mm:ss", ConstantValues.getAppLocale())
    }

    /**
     * The fixed English locale keeps digits ASCII whatever the device locale is, producing a
     * four-digit year, month and day joined by hyphens.
     */
    val runningHrDateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    }

    /**
     * MMM writes and parses the English abbreviated month name because the locale is fixed to
     * ENGLISH.
     */
    val errorStartDateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
    }

    /**
     * Declared as read-only LiveData but backed by a MutableLiveData, which changeTaskStatus casts
     * back to in order to publish.
     */
    val taskStatusLiveData: LiveData<TaskStatus> by lazy {
        MutableLiveData<TaskStatus>()
    }

    /**
     * postValue may be called from any thread, and observers receive the value on the main thread.
     * If several posts arrive before the main thread runs, only the last one is delivered.
     */
    fun changeTaskStatus(taskStatus: TaskStatus) {
        (taskStatusLiveData as MutableLiveData).postValue(taskStatus)
    }

    abstract fun fetchProjectListFromServer()

    abstract fun getProjectListLivedata(): LiveData<List<ProjectInfoDetail>>
    /**
     * Default values on an abstract function also apply to calls made through overrides, and
     * overrides may not declare their own defaults. Leaving comparisonRangeInfo out therefore
     * always passes null.
     */
    abstract fun getEnergyConsumptionInfoListLivedata(
        projectId: String,
        graphContentType: RunnigHrGraphContentType,
        floorSelectionType: FloorSelectionType,
        floorRCGrpIdsList: List<String>,
        selectedRangeInfo: SelectedRangeInfo,
        comparisonRangeInfo: SelectedRangeInfo? = null
    ): LiveData<List<EnergyConsumptionInfo>>

    /**
     * Unlike the live-data getter, comparisonRangeInfo has no default here, so callers pass it
     * explicitly together with the isCompare and outdoor-temperature flags.
     */
    abstract fun downloadEnergyConsumptionDetail(
        projectId: String,
        graphContentType: RunnigHrGraphContentType,
        floorSelectionType: FloorSelectionType,
        floorRCGrpIdsList: List<String>,
        selectedRangeInfo: SelectedRangeInfo,
        comparisonRangeInfo: SelectedRangeInfo?,
        isCompare: Boolean,
        isOutdoorTempEnable: Boolean?
    )

    abstract fun getRunningHRInfoListLivedata(
        projectId: String,
        graphContentType: RunnigHrGraphContentType,
        floorSelectionType: FloorSelectionType,
        floorRCGrpIdsList: List<String>,
        selectedRangeInfo: SelectedRangeInfo,
        comparisonRangeInfo: SelectedRangeInfo? = null
    ): LiveData<List<RunningHrInfo>>

    abstract fun downloadRunningHrDetail(
        projectId: String,
        graphContentType: RunnigHrGraphContentType,
        floorSelectionType: FloorSelectionType,
        floorRCGrpIdsList: List<String>,
        selectedRangeInfo: SelectedRangeInfo,
        comparisonRangeInfo: SelectedRangeInfo?,
        isCompare: Boolean,
        isOutdoorTempEnable: Boolean?
    )

    abstract fun getProjectTotalUnitsAndZonesLivedata(projectId: String): LiveData<ProjectZonesAndUnit>

    abstract fun getProjecteerorAndInitializationStuffLivedata(projectId: String): LiveData<ProjectEnergyAndErrorInitializationStuff>
    abstract fun fetchProjectWiseScorecard(projectId: String)
    abstract fun fetchProjectWiseScorecardAndCompleteDetailsForOperationViewAsync(projectId: String)
    abstract fun getProjectWiseScorecard(projectId: String): ProjectWiseScorecard?
    abstract fun getProjectWiseScorecardLivedata(projectId: String): LiveData<ProjectWiseScorecard?>

    abstract fun flushRunningHrInfo(projectId: String)

    abstract fun getProjectInfoLivedata(projectId: String): LiveData<ProjectInfoDetail>
    abstract fun getProjectDetailsLivedata(projectId: String): LiveData<ProjectDetails>
    abstract fun loadProjectDetails(projectId: String)

    abstract fun getZoneListLivedata(projectID: String): LiveData<List<ZoneSetDetail>>
    abstract fun fetchZoneListFromServer(projectId: String)
    abstract fun flushProjectList()

    abstract fun clearAllNonMandatoryAndNonActionableNotifications()

    abstract fun getUserDetails(): UserDetails?
    abstract fun isUserOptForRememberMe(): Boolean
    abstract fun logoutUser()

    abstract fun getCountryListLivedata(): LiveData<List<CountryInfo>>
    abstract fun getCountryStateListLivedata()
    abstract fun getStateListLivedata(countryId: Int): LiveData<List<StateInfo>>
    abstract fun getCityDetail(stateId: CityRequestDto): LiveData<List<CityInfo>>

    abstract fun getTimeZoneListLivedata(region: String): LiveData<List<TimeZoneWithRegion>>

    /** Socket notification updates */
    abstract fun startListeningNotificationUpdates()
    abstract fun stopListeningNotificationUpdates()
    /**
     * Called from handlePayload on the background thread when the local store is empty, and from
     * onClientConnected on whatever thread the controller uses. Implementations have to accept
     * both callers.
     */
    abstract fun fetchNotificationFromServer()

    /**
     * Marked final so that every subclass handles payloads the same way. The payload is logged
     * before the null check, so a null payload is still logged and then dropped. Everything after
     * that runs inside backgroundThread, so the caller gets control back at once.
     */
    final override fun handlePayload(socketResponsePayload: SocketResponsePayload?) {
        logDetails(socketResponsePayload.toString(), "SKT_LOG")
        if (socketResponsePayload == null) return
        backgroundThread {
            // A new formatter is built for each payload, so no formatter state is shared between
            // payloads handled at the same time.
            val formater = DateTimeFormater()
            val inAppNotificationDao = localDataSource.getInAppNotificationDao()
            // An empty local notification store is filled from the server
            if (inAppNotificationDao.getAllNotificationCount() == 0) {
                // The count is checked before this payload is stored. For the first payload that
                // reaches an empty store, both the server fetch and the local insert below take
                // place.
                fetchNotificationFromServer()
            }

            // A payload without notificationDetails changes nothing beyond the possible server
            // fetch above.
            socketResponsePayload.notificationDetails?.let {
                // Payloads whose action is AppiOSUpdate are ignored entirely. A null action info
                // or a null action passes this test, unlike verifyNotificationAction, which
                // returns false for null.
                if (it.notificationActionInfo?.action != NotificationAction.AppiOSUpdate) {
                    // Insert-type cases store the first entry of the id list as notificationId, or
                    // 0 when the list is null. Update-type cases pass the whole id list to the
                    // DAO.
                    when (it.type) {
                        NotificationType.NewMessage -> {
                            // Copies every field of the incoming detail into a new local record.
                            // The display date-time is then derived from createdAt, with null
                            // replaced by an empty string before formatting.
                            inAppNotificationDao.insert(
                                InAppNotficationDetail(
                                    notificationId = it.id?.get(0) ?: 0,
                                    type = it.type,
                                    title = it.title,
                                    description = it.description,
                                    readStatus = it.readStatus,
                                    clearStatus = it.clearStatus,
                                    createdAt = it.createdAt,
                                    notificationCategory = it.notificationCategory,
                                    screens = it.screens,
                                    notificationActionInfo = it.notificationActionInfo,
                                    mandatory = it.mandatory,
                                    reminder = it.reminder,
                                    notificationReplaceRediscoveryGatewayDetails = it.notificationReplaceRediscoveryGatewayDetails,
                                    strip = it.strip,
                                    kindlyRefresh = it.kindlyRefresh
                                ).apply {
                                    this.notificationDateTimeInfo =
                                        formater.getNotificationDateTimeInfoFromUtcTime(
                                            it.createdAt ?: ""
                                        )
                                }
                            )

                        }
                        // Clear takes priority over read. With clearStatus true the rows are
                        // deleted even if readStatus is also true. When neither flag is true,
                        // nothing is written.
                        NotificationType.UpdateUserSpecificMessage -> {
                            it.id?.let { id ->
                                if (it.clearStatus == true) {
                                    inAppNotificationDao.deleteNotification(id)
                                } else if (it.readStatus == true) {
                                    // The description is updated only on this read path, and only
                                    // when one is present.
                                    inAppNotificationDao.updateReadStatus(idList = id)
                                    it.description?.let { desc ->
                                        inAppNotificationDao.updateDescription(
                                            id,
                                            desc
                                        )
                                    }
                                }
                            }
                        }
                        // Unlike the user-specific case, the description is updated whether or not
                        // the notification was read, as long as it was not cleared.
                        NotificationType.UpdateNotificationSpecificMessage -> {
                            it.id?.let { id ->
                                if (it.clearStatus == true) {
                                    inAppNotificationDao.deleteNotification(id)
                                } else {
                                    // Only an explicit false changes the strip flag. A strip value
                                    // of true or null leaves the stored value as it is.
                                    if (it.strip == false) {
                                        // Inside this branch strip is false, so false is always
                                        // the value written.
                                        inAppNotificationDao.updateIsStripStatus(
                                            id,
                                            it.strip ?: false
                                        )
                                    }
                                    it.description?.let { desc ->
                                        inAppNotificationDao.updateDescription(
                                            id,
                                            desc
                                        )
                                    }
                                }
                            }
                        }
                        // Builds the same record as NewMessage. The three replace-device types
                        // differ only in the type value stored with the record.
                        NotificationType.ReplaceDevice -> {
                            inAppNotificationDao.insert(
                                InAppNotficationDetail(
                                    notificationId = it.id?.get(0) ?: 0,
                                    type = it.type,
                                    title = it.title,
                                    description = it.description,
                                    readStatus = it.readStatus,
                                    clearStatus = it.clearStatus,
                                    createdAt = it.createdAt,
                                    notificationCategory = it.notificationCategory,
                                    screens = it.screens,
                                    notificationActionInfo = it.notificationActionInfo,
                                    mandatory = it.mandatory,
                                    reminder = it.reminder,
                                    notificationReplaceRediscoveryGatewayDetails = it.notificationReplaceRediscoveryGatewayDetails,
                                    strip = it.strip,
                                    kindlyRefresh = it.kindlyRefresh
                                ).apply {
                                    this.notificationDateTimeInfo =
                                        formater.getNotificationDateTimeInfoFromUtcTime(
                                            it.createdAt ?: ""
                                        )
                                }

                            )

                        }
                        // Same field mapping as ReplaceDevice, stored under the successful type.
                        NotificationType.ReplaceDeviceSuccessful -> {
                            inAppNotificationDao.insert(
                                InAppNotficationDetail(
                                    notificationId = it.id?.get(0) ?: 0,
                                    type = it.type,
                                    title = it.title,
                                    description = it.description,
                                    readStatus = it.readStatus,
                                    clearStatus = it.clearStatus,
                                    createdAt = it.createdAt,
                                    notificationCategory = it.notificationCategory,
                                    screens = it.screens,
                                    notificationActionInfo = it.notificationActionInfo,
                                    mandatory = it.mandatory,
                                    reminder = it.reminder,
                                    notificationReplaceRediscoveryGatewayDetails = it.notificationReplaceRediscoveryGatewayDetails,
                                    strip = it.strip,
                                    kindlyRefresh = it.kindlyRefresh
                                ).apply {
                                    this.notificationDateTimeInfo =
                                        formater.getNotificationDateTimeInfoFromUtcTime(
                                            it.createdAt ?: ""
                                        )
                                }

                            )
                        }
                        // Same field mapping as ReplaceDevice, stored under the unsuccessful type.
                        NotificationType.ReplaceDeviceUnsuccessful -> {
                            inAppNotificationDao.insert(
                                InAppNotficationDetail(
                                    notificationId = it.id?.get(0) ?: 0,
                                    type = it.type,
                                    title = it.title,
                                    description = it.description,
                                    readStatus = it.readStatus,
                                    clearStatus = it.clearStatus,
                                    createdAt = it.createdAt,
                                    notificationCategory = it.notificationCategory,
                                    screens = it.screens,
                                    notificationActionInfo = it.notificationActionInfo,
                                    mandatory = it.mandatory,
                                    reminder = it.reminder,
                                    notificationReplaceRediscoveryGatewayDetails = it.notificationReplaceRediscoveryGatewayDetails,
                                    strip = it.strip,
                                    kindlyRefresh = it.kindlyRefresh
                                ).apply {
                                    this.notificationDateTimeInfo =
                                        formater.getNotificationDateTimeInfoFromUtcTime(
                                            it.createdAt ?: ""
                                        )
                                }

                            )
                        }
                        // The only type that also stores reDiscoveryGatewayInfo, taken from the
                        // payload's top-level rediscovery field rather than from
                        // notificationDetails.
                        NotificationType.RediscoveryDevice -> {
                            val notificationDetail = InAppNotficationDetail(
                                notificationId = it.id?.get(0) ?: 0,
                                type = it.type,
                                title = it.title,
                                description = it.description,
                                readStatus = it.readStatus,
                                clearStatus = it.clearStatus,
                                createdAt = it.createdAt,
                                notificationCategory = it.notificationCategory,
                                screens = it.screens,
                                notificationActionInfo = it.notificationActionInfo,
                                mandatory = it.mandatory,
                                reminder = it.reminder,
                                notificationReplaceRediscoveryGatewayDetails = it.notificationReplaceRediscoveryGatewayDetails,
                                reDiscoveryGatewayInfo = socketResponsePayload.rediscovery,
                                strip = it.strip,
                                kindlyRefresh = it.kindlyRefresh
                            ).apply {
                                this.notificationDateTimeInfo =
                                    formater.getNotificationDateTimeInfoFromUtcTime(
                                        it.createdAt ?: ""
                                    )
                            }
                            // Runs before the insert below. The single gateway is wrapped in a
                            // one-element list to match the list-based processing method. When
                            // rediscovery is null, the notification is still inserted with null
                            // gateway info.
                            socketResponsePayload.rediscovery?.let { reDiscoveryGateway ->
                                this.processNdFetchGatewayRediscoveryErrFromRediscoveryList(
                                    listOf(reDiscoveryGateway)
                                )
                            }
                            logDetails("REDISCOVERYYY${notificationDetail.notificationId}->${notificationDetail.reDiscoveryGatewayInfo}")
                            inAppNotificationDao.insert(notificationDetail)
                        }
                        // A payload with no type is dropped without any database change.
                        null -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every connection event the controller reports, so each reconnect triggers a full
     * notification fetch from the server.
     */
    override fun onClientConnected() {
        fetchNotificationFromServer()
    }

    //******************Paging stuff*********************
    fun getPageLoadingStatusLivedata(
        id: String,
        fromInMemoryDb: Boolean = true
    ): LiveData<PagedLoadingStatus> {
        // Creates a default row for this id if none exists, so the returned LiveData observes a
        // stored record.
        checkAndinitPageLoadingContent(id)
        return localDataSource.getPageLoadingContentDao().getCurrentStatusLivedata(id)
    }

    fun getPageLoadingContentLivedata(
        id: String,
        fromInMemoryDb: Boolean = true
    ): LiveData<PagedLoadingContent?> {
        // Same get-or-create step as the status getter, after which the whole content row is
        // observed.
        checkAndinitPageLoadingContent(id)
        return localDataSource.getPageLoadingContentDao().getLiveData(id)
    }

    /**
     * Returns the stored row, or the newly created and inserted default row for the id.
     */
    fun getPagedLoadingContent(id: String, fromInMemoryDb: Boolean = true): PagedLoadingContent {
        return checkAndinitPageLoadingContent(id, fromInMemoryDb)
    }

    /**
     * Works as get-or-insert: the DAO is queried first, and only when nothing is found is a
     * PagedLoadingContent built from the id alone inserted and returned. Repeated calls for the
     * same id then return the stored row.
     */
    private fun checkAndinitPageLoadingContent(
        id: String,
        fromInMemoryDb: Boolean = true
    ): PagedLoadingContent {
        return localDataSource.getPageLoadingContentDao().let { dao ->
            dao.get(id) ?: PagedLoadingContent(id).apply { dao.insert(this) }
        }
    }


    /**
     * Unlike the getters, this does not create a missing row. It only passes id, status and
     * message to the DAO update, so the getters should have run for the id first. errorMsg
     * defaults to an empty value when only a status change is reported.
     */
    fun updatePageLoadingStatus(
        id: String,
        status: PagedLoadingStatus,
        toInMemoryDb: Boolean = true,
        errorMsg: String = ""
    ) {
        localDataSource.getPageLoadingContentDao().updateLoadingStatus(id, status, errorMsg)
    }

    //******************Paging stuff*********************

    abstract fun getProjectGatewayListLivedata(projectId: String): LiveData<ProjectGatewayInformation?>

    //*********************NOTIFICATION********************************
    abstract fun getInAppNotificationDataSource(notificationCategory: NotificationCategory): DataSource.Factory<Int, InAppNotficationDetail>
    abstract fun getUnreadCategoryNotificationCountLivedata(notificationCategory: NotificationCategory): LiveData<Int>

    abstract fun getProjectOutSideTempLiveData(projectId: String): LiveData<List<OutSideTempInfo>>

    abstract fun getTotalUsesLiveData(projectId: String): LiveData<List<TotalUsesInfo>>
    abstract fun getTopTrendData(
        selectedRangeInfo: SelectedRangeInfo,
        projectId: String
    ): LiveData<List<TopTrendDataInfo>>

    abstract fun getProjectOutsideTempInfoLiveData(
        selectedRangeInfo: SelectedRangeInfo,
        projectId: String
    ): LiveData<ProjectOutsideTempInfo>

    abstract fun getProjectPeakDayInfoLiveData(
        selectedRangeInfo: SelectedRangeInfo,
        projectId: String
    ): LiveData<List<PeakDayInfo>>

    //***********************HELP & FEEDBACK**********************************
    abstract fun onNewUploadFileSelected(file: File, uploadId: String)
    abstract fun deletUploadedFile(filePath: String)
    abstract fun getTotalAddedFileCountLivedata(): LiveData<Int>
    abstract fun getHelpNFeedbackUploadImageDataSource(): DataSource.Factory<Int, UploadFileInfo>
    abstract fun flushHelpNFeedbackUploadFileInfoDb(uploadId: String)
    abstract fun getIdForNotification(): Int
    abstract fun getTotalAddedFileSizeInBytesLivedata(): LiveData<Long>
    /**
     * feedbkType comes after two parameters that have defaults, so a caller that leaves those out
     * has to pass feedbkType and the following arguments by name.
     */
    abstract fun submitFeedbk(
        message: String,
        replyOnAlternate: Boolean = false,
        alternateEmail: String = "",
        feedbkType: FeedbkType,
        userDetails: UserDetails?,
        uploadId: String
    )

    abstract fun checkForDeviceTokenAddToServer()
    abstract fun addDeviceToken(requestAddDeviceToken: RequestAddDeviceToken)

    abstract fun getUnreadNotificationCountLivedata(): LiveData<Int>
    abstract fun clearNotification(notificationId: Int)
    abstract fun removeDeviceToken(token: String)
    abstract fun updateLanguage(language: AppLanguage)

    abstract fun getStripNotificationDatasource(
        appScreen: AppScreen,
        mandatory: Boolean
    ): DataSource.Factory<Int, InAppNotficationDetail>

    abstract fun getUnreadNonMandatoryAndNonActionableNotificationCountLivedata(): LiveData<Int>
    abstract fun getNonMandatoryAndNonActionableNotificationCountLivedata(): LiveData<Int>
    abstract fun removeNotificationFromStrip(notificationId: Int)
    abstract fun changeReadStatusOfUnreadNotifications()
    abstract fun updateCancelButtonLabel(cancelTextLabel: String, notificationId: Int)
    abstract fun updateKindlyRefreshNotificationStatus(notificationId: Int, appScreen: AppScreen)
    abstract fun changeEcoGeniusReadStatusOfUnreadNotifications(notificationCategory: NotificationCategory)
    abstract fun getAllStripNotificationCoutLivedata(
        appScreen: AppScreen,
        mandatory: Boolean
    ): LiveData<Int>

    abstract fun getAllUnreadNotificationCoutLivedata(
        appScreen: AppScreen,
        isMandatory: Boolean
    ): LiveData<Int>

    abstract fun getAllUnreadNotificationDatasource(
        appScreen: AppScreen,
        isMandatory: Boolean
    ): DataSource.Factory<Int, InAppNotficationDetail>

    abstract fun redDiscoverGatway(vendorThingID: String)
    abstract fun reDiscoveryStartedFor(venderThingId: String)
    abstract fun updateProjectWiseSocrecardInDb(
        projectWiseScorecard: ProjectWiseScorecard,
        projectId: String
    )
    //******************************UAM***********************************

    abstract suspend fun getPrivileges(privilegesBody: RolePrivilegesBody): Result<RolePrivilegesResponse>
    /**
     * Returns a Kotlin Result, so failures reach the caller as a failed Result, which is checked
     * with isSuccess or getOrElse, rather than as a thrown exception.
     */
    abstract suspend fun savePrivileges(savePrivilegesBody: SavePrivilegesRequest): Result<String>

    //*********************FORCE UPDATE************************************
    abstract fun getForceUpdateLivedata(): LiveData<ForceUpdateInfo?>
    abstract fun getForceUpdateData(): ForceUpdateInfo?

    /*Gateway*/
    abstract fun getRediscoveryErrInfo(venderThingId: String): List<GatewayDiscoveryRediscoveryErrInfo>
    abstract fun getRediscoveryErrDetailListLivedata(): LiveData<List<GatewayDiscRedisDetail>>
    abstract fun getFreeRediscoverGatewayDataSource(): DataSource.Factory<Int, GatewayDetails>
    abstract suspend fun rediscoverGatewayAsync(thingDto: ThingDto): ResponseGatewayDiscoveryRediscovery

    /**
     * Also called from handlePayload on the background thread with a one-element list for each
     * rediscovery notification, so implementations have to accept calls from that thread.
     */
    abstract fun processNdFetchGatewayRediscoveryErrFromRediscoveryList(reddiscoveryList: List<ReDiscoveryGatewayInfo>)
    abstract fun replaceGateway(replaceGatewayDto: ReplaceGatewayDto)

    abstract suspend fun replaceGatewayAsyc(replaceGatewayDto: ReplaceGatewayDto): TaskStatus

    abstract suspend fun getGatewayDetailsAsync(venderThingId: String): GatewayDetailsInfo?
    abstract fun loadGatewayList(thingType: ConstantValues.ThingType)

    /*ERROR*/
    abstract fun getTotalErrCountLiveData(errorPageInfo: StuffErrorPageInfo): LiveData<Int>
    abstract fun getTotalAllErrCount(errorPageInfo: StuffErrorPageInfo): Int
    abstract fun getAllErrorsDataSource(errorPageInfo: StuffErrorPageInfo): DataSource.Factory<Int, ErrorInfo>
    abstract fun getAllErrorLiveData(errorPageInfo: StuffErrorPageInfo): LiveData<List<ErrorInfo>>
    abstract fun getAllErrorInfoListLiveData(): LiveData<List<ErrorInfo>>
    abstract fun fetchUnitAffectedIduErrorInfo(iduDetailsDto: IduDetailsDto)
    abstract fun createErrorHistoryDtoForPaging(prevOffset: Int, projectID: String): ErrorHistoryDto
    /**
     * isRefreshing defaults to false. loadErrorHistory below uses the same default.
     */
    abstract fun loadErrorList(
        taskId: String,
        stuffErrorPageInfo: StuffErrorPageInfo,
        isRefreshing: Boolean = false
    )

    abstract fun loadErrorHistory(
        taskId: String,
        stuffErrorPageInfo: StuffErrorPageInfo,
        isRefreshing: Boolean = false
    )

    abstract fun loadMoreError(taskId: String, stuffErrorPageInfo: StuffErrorPageInfo)

    abstract fun stardDownloadErrorReport(
        projectId: String,
        selectedRangeInfo: SelectedRangeInfo,
        downladFileSelectionType: DownladFileSelectionType,
        errorScreenType: ErrorScreenType
    )

    /*ODU*/
    abstract fun getAllOduList(projectId: String): List<OduDetail>
    abstract fun downloadOduDetail(oduDetailDownloadRequestDto: OduDetailDownloadRequestDto)
    abstract fun getAllOduListLivedata(projectId: String): LiveData<List<OduDetail>>

    /*Recent Activities*/

    abstract suspend fun getRecentActivities(requestBody: RecentActivitiesBody): RecentActivitiesResponse?
    abstract suspend fun groupActivitiesByDate(activities: List<RecentActivitiesModel>): List<RecentActivityGroup>

    //******************************IDU************************************
    abstract fun getAllIduLivedata(projectId: String, oduID: String): LiveData<List<IduDetail>>

    //******************************Zoning************************************
    abstract suspend fun getZoningList(projectId: String): ZoningInfo?

    abstract suspend fun getAsmBillingPlan(projectId: String): RequestEnergyRatesBody?
    abstract suspend fun setAsmPlan(requestEnergyRatesBody: RequestEnergyRatesBody): String?
    abstract suspend fun updateAsmBillingPlan(requestEnergyRatesBody: RequestEnergyRatesBody): String?

    abstract fun getRunningHourGraphLiveData(projectId: String): LiveData<List<FloorData>>
    abstract fun getTop5FloorIdsListLivedata(projectId: String): LiveData<List<Long>>
    abstract fun getTop5FloorIdsList(projectId: String): List<Long>
    abstract fun getFloorNames(floorIdList: List<Long>): List<String>

    abstract fun getAllRunnigHrListLivedata(projectId: String): LiveData<List<FloorData>>

    abstract fun getRecordStartDateLivedata(projectId: String, recordType: Any): LiveData<Long?>
    /**
     * A plain member, so it is final in Kotlin and subclasses cannot override it. It ignores its
     * argument and yields null.
     */
    fun getDummyRunningHr(graphContentType: RunnigHrGraphContentType): Float? = null

    /**
     * Returns a TempInfo holding two zero values for every argument combination. Like the method
     * above, subclasses cannot override it.
     */
    fun getDummyTemp(
        graphContentType: RunnigHrGraphContentType,
        timeInMillis: Long,
        time: String
    ): TempInfo? = TempInfo(0.0f, 0.0f)

    /**
     * Walks the zone tree depth first. The result is true when this zone has a non-empty
     * rcGroupList or when any descendant does. As a side effect it writes isIduUnitLinked on every
     * sub-zone, but never on the zone passed in. The loop does not stop at the first linked
     * sub-zone, so every sub-zone gets its flag. Example: zone A has no groups and two sub-zones,
     * B with a sub-zone C holding one group, and D holding one group. C and B become true, D
     * becomes true, and A returns true.
     */
    fun chkAnyIduLinked(zoneSetDetail: ZoneSetDetail): Boolean {
        var isAnyUnitLinked =
            (zoneSetDetail.rcGroupList != null && zoneSetDetail.rcGroupList!!.isNotEmpty())


        zoneSetDetail.subZone?.let { subZones ->
            for (subZone in subZones) {
                // The recursive call sets flags on the whole subtree before the sub-zone's own
                // flag is stored.
                subZone.isIduUnitLinked = chkAnyIduLinked(subZone)

                if (subZone.isIduUnitLinked) {
                    isAnyUnitLinked = true
                }
            }
        }
        return isAnyUnitLinked
    }

    /**
     * Accumulates into the ProjectZonesAndUnit passed in and returns that same object. Each zone
     * at any depth adds 1 to totalZones, and each RC group adds the size of its listOfIdus,
     * counting a null list as 0. Example: starting from 0 and 0, one zone with groups of 3 and
     * null units and one sub-zone with a group of 2 ends at 2 zones and 5 units. Passing an object
     * that already holds totals adds to them.
     */
    fun calculateTotalZonesAndUnits(
        zoneSetDetails: List<ZoneSetDetail>,
        projectWiseTotalUnitsAndZones: ProjectZonesAndUnit
    ): ProjectZonesAndUnit {
        zoneSetDetails.forEach { zoneSetDetail ->
            projectWiseTotalUnitsAndZones.totalZones = projectWiseTotalUnitsAndZones.totalZones + 1
            // A new list per zone, so each insert below holds only that zone's groups.
            val rcGrpDetailInfoList: MutableList<RCGrpDetailInfo> = mutableListOf()
            zoneSetDetail.rcGroupList?.forEach { countryInfo ->
                projectWiseTotalUnitsAndZones.totalUnits =
                    projectWiseTotalUnitsAndZones.totalUnits + (countryInfo.listOfIdus?.size
                        ?: 0)
                // Null group id, name or rc_id become an empty value or 0, and the zone's project
                // id is attached to each record. These are the rows that getRCGrpList reads back
                // in the list builders below.
                rcGrpDetailInfoList.add(
                    RCGrpDetailInfo(
                        countryInfo.rcGroupID ?: "",
                        countryInfo.rcGroupName ?: "",
                        countryInfo.rc_id?.toLong() ?: 0,
                        zoneSetDetail.projectID ?: "",
                    )
                )
            }
           // Runs once per zone, even when its list is empty, and before recursion, so a parent's
           // groups are stored before those of its sub-zones.
           localDataSource.getRcGrpDetailInfoDao().insert(rcGrpDetailInfoList)

            zoneSetDetail.subZone?.let {
                // Passes the same accumulator down, so nested zones and units add to the shared
                // totals.
                calculateTotalZonesAndUnits(
                    it, projectWiseTotalUnitsAndZones
                )
            }
        }
        return projectWiseTotalUnitsAndZones
    }


    /**
     * Returns false for a null action and for AppiOSUpdate, and true for every other action.
     */
    fun verifyNotificationAction(action: NotificationAction?): Boolean {
        action ?: return false
        return action != NotificationAction.AppiOSUpdate
    }

    /**
     * Builds one RunningHrInfo per selected item with the date range filled in and all
     * measurements null, empty lists and the flag false. zoneType is compared with
     * FloorSelectionType serverParam values: PROJECT gives a single project entry, RC_GRP gives
     * one entry per cached RC group the DAO returns for selectedIds, and any other value is
     * treated as zones. Example: RC_GRP with two ids, both cached, gives two entries that share
     * selectedDateRangeValue.
     */
    fun getDummyRunningHrInfo(
        selectedDateRangeValue: String,
        requestRunningHrBody: RequestRunningHrBody
    ): List<RunningHrInfo> {
        val runningHrInfoList: List<RunningHrInfo>
        if (requestRunningHrBody.zoneType == FloorSelectionType.PROJECT.serverParam) {
            // A null project name is replaced by an empty value, so the project entry always
            // carries a non-null name.
            val projectName = localDataSource.getProjectInfoDao()
                .getProjectInfo(requestRunningHrBody.projectId).projectName ?: ""
            // The unnamed false argument is accepted only because it sits at its own parameter
            // position among the named ones. Reordering the named arguments around it would break
            // the call. The same applies to the two lists below.
            runningHrInfoList = listOf(
                RunningHrInfo(
                    dateRange = selectedDateRangeValue,
                    floorRcGrpId = requestRunningHrBody.projectId,
                    name = projectName,
                    totalHrsInRange = null,
                    minHrsInRange = null,
                    maxHrsInRange = null,
                    previousRangeDif = null,
                    listRunningHrs = ArrayList(),
                    minTempInRange = null,
                    maxTempInRange = null,
                    false,
                    projectId = requestRunningHrBody.projectId
                )
            )
        } else if (requestRunningHrBody.zoneType == FloorSelectionType.RC_GRP.serverParam) {
            // Reads RC group rows such as those written by calculateTotalZonesAndUnits, so groups
            // that were never cached produce no entry.
            val rcGrpDetailInfoList =
                localDataSource.getRcGrpDetailInfoDao().getRCGrpList(requestRunningHrBody.selectedIds)
            val runninHrList: MutableList<RunningHrInfo> = mutableListOf()
            rcGrpDetailInfoList.forEach { rcGrpDetailInfo ->
                runninHrList.add(
                    RunningHrInfo(
                        dateRange = selectedDateRangeValue,
                        floorRcGrpId = rcGrpDetailInfo.rc_id.toString(),
                        name = rcGrpDetailInfo.name,
                        totalHrsInRange = null,
                        minHrsInRange = null,
                        maxHrsInRange = null,
                        previousRangeDif = null,
                        listRunningHrs = ArrayList(),
                        minTempInRange = null,
                        maxTempInRange = null,
                        false,
                        projectId = requestRunningHrBody.projectId
                    )
                )

            }
            runningHrInfoList = runninHrList
        } else {

            // Any zoneType other than project or RC group lands here, and entries are built from
            // the zone records the DAO returns for selectedIds.
            val zoneSetDetailDao = localDataSource.getZoneSetDetailDao()
            val zoneList = zoneSetDetailDao.getZonesList(requestRunningHrBody.selectedIds)
            val runninHrList: MutableList<RunningHrInfo> = mutableListOf()
            zoneList.forEach { zoneSet ->
                runninHrList.add(
                    RunningHrInfo(
                        dateRange = selectedDateRangeValue,
                        floorRcGrpId = zoneSet.id.toString(),
                        name = zoneSet.zoneName ?: "",
                        totalHrsInRange = null,
                        minHrsInRange = null,
                        maxHrsInRange = null,
                        previousRangeDif = null,
                        listRunningHrs = ArrayList(),
                        minTempInRange = null,
                        maxTempInRange = null,
                        false,
                        projectId = requestRunningHrBody.projectId
                    )
                )

            }
            runningHrInfoList = runninHrList
        }

        return runningHrInfoList
    }


    /**
     * Mirrors getDummyRunningHrInfo: the same three-way choice on zoneType, one entry per project,
     * cached RC group or zone, with measurements null, an empty list and the flag false. Every
     * argument is positional, so their order has to match the EnergyConsumptionInfo constructor.
     */
    fun getDummyEnergyConsumptionInfo(
        selectedDateRangeValue: String,
        requestRunningHrBody: RequestRunningHrBody
    ): List<EnergyConsumptionInfo> {
        val energyConsumptionInfoListLiveData: List<EnergyConsumptionInfo>

        if (requestRunningHrBody.zoneType == FloorSelectionType.PROJECT.serverParam) {
            // The project name is looked up inline, and a null name becomes an empty value.
            energyConsumptionInfoListLiveData = listOf(
                EnergyConsumptionInfo(
                    selectedDateRangeValue,
                    requestRunningHrBody.projectId,
                    localDataSource.getProjectInfoDao()
                        .getProjectInfo(requestRunningHrBody.projectId).projectName ?: "",
                    null,
                    null, null, null, ArrayList(), null, null,
                    requestRunningHrBody.projectId,
                    false
                )
            )
        } else if (requestRunningHrBody.zoneType == FloorSelectionType.RC_GRP.serverParam) {

            val rcGrpDetailInfoList =
                localDataSource.getRcGrpDetailInfoDao().getRCGrpList(requestRunningHrBody.selectedIds)

            val energyConsumptionInfoList: MutableList<EnergyConsumptionInfo> = mutableListOf()
            // One entry per RC group row returned, identified by its rc_id and named by the stored
            // group name.
            rcGrpDetailInfoList.forEach { rcGrpDetailInfo ->
                energyConsumptionInfoList.add(
                    EnergyConsumptionInfo(
                        selectedDateRangeValue,
                        rcGrpDetailInfo.rc_id.toString(),
                        rcGrpDetailInfo.name,
                        null,
                        null, null, null, ArrayList(), null, null,
                        requestRunningHrBody.projectId,
                        false
                    )
                )
            }
            energyConsumptionInfoListLiveData = energyConsumptionInfoList

        } else {
            // The fallback for any other zoneType. Each zone's numeric id is converted to text,
            // and a null zone name becomes an empty value.
            val zoneList = localDataSource.getZoneSetDetailDao()
                .getZonesList(requestRunningHrBody.selectedIds)
            val energyConsumptionInfoList: MutableList<EnergyConsumptionInfo> = mutableListOf()
            zoneList.forEach { zone ->
                energyConsumptionInfoList.add(
                    EnergyConsumptionInfo(
                        selectedDateRangeValue,
                        zone.id.toString(),
                        zone.zoneName ?: "",
                        null,
                        null, null, null, ArrayList(), null, null,
                        requestRunningHrBody.projectId,
                        false
                    )
                )
            }

            energyConsumptionInfoListLiveData = energyConsumptionInfoList

        }

        return energyConsumptionInfoListLiveData
    }

}
