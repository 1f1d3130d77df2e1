package com.talveza.vcc.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.vcc.data.PagedLoadingStatus
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.errmgmt.ErrorInfo
import com.talveza.vcc.data.errmgmt.ErrorType
import com.talveza.vcc.data.gateway.GatewayDetails
import com.talveza.vcc.data.gateway.GatewayDiscoveryRediscoveryErrInfo
import com.talveza.vcc.data.helpfeedbk.FileUploadState
import com.talveza.vcc.data.helpfeedbk.UploadFileInfo
import com.talveza.vcc.data.odu.IduDetail
import com.talveza.vcc.data.odu.OduDetail
import com.talveza.vcc.data.runninghour.FloorData
import com.talveza.vcc.data.source.local.DaoIduDetail
import com.talveza.vcc.data.source.local.DaoOduDetail
import com.talveza.vcc.data.source.local.DaoRunningHrDetail
import com.talveza.vcc.data.source.local.UploadFileDao
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.energy.EnergyDataType
import com.talveza.vcc.error_mgmnt.StuffErrorPageInfo
import com.talveza.vcc.language.AppLanguage
import com.talveza.vcc.model.gatewaylist.GatewayInfoList
import com.talveza.vcc.model.projectError.dto.ErrorHistoryDto
import com.talveza.vcc.model.projectError.dto.IduDetailsDto
import com.talveza.vcc.model.projectError.iduError.IDUErrorResponse
import com.talveza.vcc.model.projectError.iduError.IDUErrors
import com.talveza.vcc.model.projectError.iduError.IduErrorListResponse
import com.talveza.vcc.odumgmnt.detail.IduDetailTypeContentInfo
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.createStringFromMap
import com.talveza.vcc.util.logDetails

// Repository handling gateway, ODU, IDU and error-history loading, paging and database access.
class DefaultAppRepository(context: Context) : AppBaseRepository(context) {

    override fun getHelpNFeedbackUploadImageDataSource(): DataSource.Factory<Int,
            UploadFileInfo> {
        return getLocalDataSource().getUploadFileInfoDao(true).getAllUploadFileDataSource()
    }

    internal fun chkForAnotherFileWaitingForUploading(uploadFileDao: UploadFileDao): UploadFileInfo? {
        // Returns one WAITING entry, or null when none is queued.
        return uploadFileDao.getUploadedFileInfoByState(FileUploadState.WAITING)
    }

    private fun getOduDetailDao(): DaoOduDetail {
        return getLocalDataSource().getOduDetailDao(true)
    }

    private fun getRunningHrDetailDao(): DaoRunningHrDetail {
        return getLocalDataSource().getRunningHrDao(true)
    }

    private fun getIduDetailDao(): DaoIduDetail {
        return getLocalDataSource().getIduDetailDao(true)
    }

    override fun getAllOduListLivedata(projectId: String): LiveData<List<OduDetail>> {
        changeTaskStatus(TaskStatus.WORKING(TaskId.ODU_LIST))
        getRemoteDataSource().getOduList(projectId, object : RemoteDataSourceCallback<List<OduDetail>>() {
            override fun onSuccess(t: List<OduDetail>) {
                // Each row gets projectId before insert because the LiveData query filters by it.
                t.onEach {
                    it.projectId = projectId
                }
                getOduDetailDao().insert(t)
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.ODU_LIST))
            }

            override fun onError(appErr: AppErr?) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.ODU_LIST))
            }
        })
        // The returned LiveData reads from the database, so it shows cached rows at once and
        // updates when the remote result is inserted. On error the cached rows stay as they were.
        return getOduDetailDao().getAllOduListLivedata(projectId)
    }

    override fun getAllOduList(projectId: String): List<OduDetail> {
        return getOduDetailDao().getAllOduList(projectId)
    }

    override fun getAllIduLivedata(
            projectId: String,
            oduID: String
    ): LiveData<List<IduDetail>> {
        changeTaskStatus(TaskStatus.WORKING(TaskId.ODU_DETAIL_IDU_LIST))
        getRemoteDataSource().getIduList(projectId, oduID, object : RemoteDataSourceCallback<List<IduDetail>>() {
            override fun onSuccess(t: List<IduDetail>) {
                // description_value is filled in before insert so stored rows already hold display
                // text.
                t.forEach {
                    it.indoorUnits?.also {
                        processIDuDetailContent(it)
                    }
                    it.outdoorUnits?.also {
                        processIDuDetailContent(it)
                    }
                    it.remoteControls?.also {
                        processIDuDetailContent(it)
                    }
                    it.alarmsGroups?.also {
                        processIDuDetailContent(it)
                    }
                }
                getIduDetailDao().insert(t)
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.ODU_DETAIL_IDU_LIST))
            }

            override fun onError(appErr: AppErr?) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.ODU_DETAIL_IDU_LIST))
            }
        })
        // The result is filtered by oduID only, not by projectId.
        return getIduDetailDao().getAllIduListLivedata(oduID)
    }

    private fun processIDuDetailContent(it: ArrayList<IduDetailTypeContentInfo>) {
        it.forEach { iduDetailContentValu ->
            val valu = iduDetailContentValu.value
            // Strings are kept as they are and maps are flattened to text. Anything else,
            // including null, shows as "--".
            iduDetailContentValu.description_value = when (valu) {
                is String -> valu
                is Map<*, *> -> createStringFromMap(valu)
                else -> "--"
            }
        }
    }

    override fun getAllErrorLiveData(errorPageInfo: StuffErrorPageInfo): LiveData<List<ErrorInfo>> {
        return getLocalDataSource().getErrorInfoDao().getAllErrInfoLivedata(errorPageInfo.projectId, errorPageInfo.errorScreenType.errorType)
    }

    override fun getAllErrorInfoListLiveData(): LiveData<List<ErrorInfo>> {
        return getLocalDataSource().getErrorInfoDao().getAllErrorInfoListLiveData()
    }

    override fun getAllErrorsDataSource(errorPageInfo: StuffErrorPageInfo): DataSource.Factory<Int, ErrorInfo> {
        return getLocalDataSource().getErrorInfoDao().getAllErrInfoDataSource(errorPageInfo.projectId, errorPageInfo.errorScreenType.errorType)
    }

    override fun getTotalAllErrCount(errorPageInfo: StuffErrorPageInfo): Int {
        return getLocalDataSource().getErrorInfoDao().getTotalErrCount(errorPageInfo.projectId, errorPageInfo.errorScreenType.errorType)
    }

    override fun getTotalErrCountLiveData(errorPageInfo: StuffErrorPageInfo): LiveData<Int> {
        return getLocalDataSource().getErrorInfoDao().getTotalErrCountLiveData(errorPageInfo.projectId, errorPageInfo.errorScreenType.errorType)
    }

    override fun fetchUnitAffectedIduErrorInfo(iduDetailsDto: IduDetailsDto) {
        changeTaskStatus(TaskStatus.WORKING(TaskId.UNIT_AFFECTED_IDU_ERR_INFO))
        getRemoteDataSource().loadUnitAffectedIduErrorInfo(iduDetailsDto, object : RemoteDataSourceCallback<IDUErrors>() {
            override fun onSuccess(t: IDUErrors) {
                // The result only travels in the SUCCESS status and is not written to the
                // database.
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.UNIT_AFFECTED_IDU_ERR_INFO, t))
            }

            override fun onError(appErr: AppErr?) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.UNIT_AFFECTED_IDU_ERR_INFO))
            }
        })
    }

    override fun loadErrorList(taskId: String, stuffErrorPageInfo: StuffErrorPageInfo, isRefreshing: Boolean) {

        if (isRefreshing) updatePageLoadingStatus(taskId, PagedLoadingStatus.REFRESHING)
        else updatePageLoadingStatus(taskId, PagedLoadingStatus.LOADING)


        val pagedLoadingContent = getPagedLoadingContent(taskId)
        getRemoteDataSource().loadErrorList(stuffErrorPageInfo.projectId, loadErrorListCallback(isRefreshing, this, taskId, pagedLoadingContent, stuffErrorPageInfo))
    }

    override fun loadErrorHistory(taskId: String, stuffErrorPageInfo: StuffErrorPageInfo, isRefreshing: Boolean) {
        val pagedLoadingContent = getPagedLoadingContent(taskId)
        // A refresh restarts from offset 0, while a normal load continues from the stored count.
        val previousOffset = if (isRefreshing) {
            updatePageLoadingStatus(taskId, PagedLoadingStatus.REFRESHING)
            0
        } else {
            updatePageLoadingStatus(taskId, PagedLoadingStatus.LOADING)
            pagedLoadingContent.currentPageCount
        }
        val errorHistoryDto = createErrorHistoryDtoForPaging(previousOffset, stuffErrorPageInfo.projectId)
        getRemoteDataSource().loadErrorHistory(errorHistoryDto, loadErrorHistoryCallback(isRefreshing, this, taskId, pagedLoadingContent, stuffErrorPageInfo))
    }

    override fun loadMoreError(taskId: String, stuffErrorPageInfo: StuffErrorPageInfo) {
        val pagedLoadingContent = getPagedLoadingContent(taskId)
        val totalLocalDbIduErrCount = getTotalAllErrCount(stuffErrorPageInfo)
        // Nothing is requested once the server total equals the local row count for this project
        // and error type. The status is left unchanged in that case.
        if (pagedLoadingContent.totalContentCountOnServer == totalLocalDbIduErrCount) return

        updatePageLoadingStatus(taskId, PagedLoadingStatus.PAGING)
        // The next page comes from the running count of rows already received, so paging depends
        // on currentPageCount being advanced on every success.
        val errorHistoryDto = createErrorHistoryDtoForPaging(pagedLoadingContent.currentPageCount, stuffErrorPageInfo.projectId)

        getRemoteDataSource().loadErrorHistory(errorHistoryDto, object : RemoteDataSourceCallback<IDUErrorResponse>() {
            override fun onSuccess(t: IDUErrorResponse) {
                t.run {
                    // A null error list skips the count and the insert, but the total and LOADED
                    // status below are still applied.
                    iduErrorRespons?.also {
                        /* step-1 */
                        pagedLoadingContent.currentPageCount += it.size
                        /* step-2 */
                        val errInfoList: List<ErrorInfo> = createErrorInfoListFrom(it)
                        errInfoList.onEach { errorInfo ->
                            errorInfo.errorType = stuffErrorPageInfo.errorScreenType.errorType
                            errorInfo.projectId = stuffErrorPageInfo.projectId
                        }
                        /* step-3 */
                        getLocalDataSource().getErrorInfoDao().insert(errInfoList)
                    }

                    totalHistoryCount?.also {
                        /* step-4 */
                        pagedLoadingContent.totalContentCountOnServer = it.toInt()
                    }
                    /* step-5 */
                    pagedLoadingContent.currentLoadingStatus = PagedLoadingStatus.LOADED
                    /* step-6 */
                    getLocalDataSource().getPageLoadingContentDao().update(pagedLoadingContent)
                }
            }

            override fun onError(appErr: AppErr?) {
                // A failed page goes back to LOADED rather than an error state, so a later call
                // can retry from the same offset.
                updatePageLoadingStatus(taskId, PagedLoadingStatus.LOADED)
            }

        })
    }

    // Converts the server error responses to ErrorInfo entries via a Gson round trip
    internal fun createErrorInfoListFrom(list: List<IduErrorListResponse>): List<ErrorInfo> {
        val gson = Gson()
        val type = object : TypeToken<List<ErrorInfo>>() {}.type
        // Gson copies by matching JSON field names. ErrorInfo fields with no counterpart in the
        // response stay null or default, and an empty input gives an empty list.
        val errorInfoList: List<ErrorInfo> = gson.fromJson(gson.toJson(list), type)
        return errorInfoList
    }

    override fun createErrorHistoryDtoForPaging(prevOffset: Int, projectID: String): ErrorHistoryDto {
        // Page size is fixed at 50 and the second value is the page index, found by integer
        // division of the offset. For example, offset 120 gives 120 / 50 = 2, the same index as
        // offset 100, so an offset that is not a multiple of 50 rounds down to the start of its
        // page.
        val errorListDto = ErrorHistoryDto(50, prevOffset / 50, projectID)
        logDetails("History_DTO ->${prevOffset} -> ${errorListDto}")
        return errorListDto
    }

    override fun getRediscoveryErrInfo(venderThingId: String): List<GatewayDiscoveryRediscoveryErrInfo> {
        getLocalDataSource().getGatewayDiscRedicDetailsDao().getDiscoveryErrInfo(venderThingId)?.errList ?: ArrayList()
        // Returns an empty list when no record exists for this id.
        return getLocalDataSource().getGatewayDiscRedicDetailsDao().getDiscoveryErrInfo(venderThingId)?.errList ?: emptyList()
    }

    override fun loadGatewayList(thingType: ConstantValues.ThingType) {
        changeTaskStatus(TaskStatus.WORKING(TaskId.GATEWAY_LIST))
        getRemoteDataSource().loadGatewayList(thingType, object : RemoteDataSourceCallback<GatewayInfoList>() {
            override fun onSuccess(t: GatewayInfoList) {
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.GATEWAY_LIST, t))
            }

            override fun onError(appErr: AppErr?) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.GATEWAY_LIST))
            }
        })
    }

    override fun getFreeRediscoverGatewayDataSource(): DataSource.Factory<Int, GatewayDetails> {
        return getLocalDataSource().getGatewayDetailsDao(true).getFreeAndRediscoverGatewayListDataSource()
    }

    override fun getRunningHourGraphLiveData(projectId: String): LiveData<List<FloorData>> {
        return getRunningHrDetailDao().getAllRunningHrListLivedata(projectId)
    }

    internal fun updateProjectErrStartDate(projectId: String, strtErrorTimeInMillis: Long, isHistory: Boolean = false) {
        getLocalDataSource().getProjectEnergyAndErrorInitializationStuffDao().also {
            // isHistory defaults to false, which updates the error list start date.
            if (isHistory) it.updateProjectErrorHistoryStartDate(projectId, strtErrorTimeInMillis)
            else it.updateProjectErrorListStartDate(projectId, strtErrorTimeInMillis)
        }
    }

    override fun getRecordStartDateLivedata(projectId: String, recordType: Any): LiveData<Long> {
        var liveData: LiveData<Long>
        getLocalDataSource().getProjectEnergyAndErrorInitializationStuffDao().apply {
            // recordType is Any, so types other than ErrorType and EnergyDataType fall back to the
            // error list start date.
            liveData = when (recordType) {
                is ErrorType -> {
                    // Every ErrorType other than HISTORY maps to the error list start date.
                    if (recordType == ErrorType.HISTORY) getErrorHistoryStrtDateLivedata(projectId)
                    else getErrorListStrtDateLivedata(projectId)
                }
                is EnergyDataType -> {
                    // Every EnergyDataType other than RUNNING_HR maps to energy consumption.
                    if (recordType == EnergyDataType.RUNNING_HR) getRunningHrStrtDateLivedata(projectId)
                    else getEnergyConsumptionStrtDateLivedata(projectId)
                }
                else -> getErrorListStrtDateLivedata(projectId)
            }
        }
        return liveData
    }

    /**
     * Cached projects and error entries are deleted first, then the device token and notifications
     * are requested from the server.
     */
    override fun updateLanguage(language: AppLanguage) {
        /* remove data -> All projects */
        getLocalDataSource().getProjectInfoDao().deleteAllProjects()
        /* remove data -> all err_info -> deleteAll() */
        getLocalDataSource().getErrorInfoDao().deleteAll()
        /* update device token on server */
        checkForDeviceTokenAddToServer()
        fetchNotificationFromServer()
    }

}
