/*
 * Serves as the data layer behind the app's screens. It pairs a remote source (callback and
 * suspend calls, plus a websocket controller for notification messages) with local DAOs that back
 * LiveData and paging DataSource factories. Most loaders follow one path: report WORKING through
 * changeTaskStatus, start the request, write the result into a DAO inside the callback (often on
 * backgroundThread), then report SUCCESS or ERROR. Meanwhile the method has already returned the
 * DAO's LiveData, so observers update when the write lands. Task statuses and the paged-loading
 * records keyed by task id are shared state inherited from AppBaseRepository. Energy and
 * running-hour caches are keyed by a start_TO_end date string, and feedback attachments are sent
 * one at a time and keyed by absolute path.
 */
package com.talveza.vcc.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.talveza.vcc.data.ForceUpdateInfo
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.gateway.DiscoveyRediscoveryErrType
import com.talveza.vcc.data.gateway.GatewayDiscRedisDetail
import com.talveza.vcc.data.gateway.GatewayDiscoveryRediscoveryErrInfo
import com.talveza.vcc.data.helpfeedbk.FeedbkType
import com.talveza.vcc.data.helpfeedbk.FileUploadState
import com.talveza.vcc.data.helpfeedbk.RequestSubmitFeedback
import com.talveza.vcc.data.helpfeedbk.SubmitFeedbkBody
import com.talveza.vcc.data.helpfeedbk.UploadFileInfo
import com.talveza.vcc.data.notification.socket.RequestBodyForNotificationSpecificMsgWithMandatory
import com.talveza.vcc.data.source.local.UploadFileDao
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.model.UserDetails
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.Utils
import com.talveza.vcc.util.backgroundThread
import com.talveza.vcc.util.logDetails
import java.io.File
import java.net.HttpURLConnection
import javax.inject.Inject
import androidx.paging.DataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.vcc.data.PagedLoadingStatus
import com.talveza.vcc.data.errmgmt.ErrorInfo
import com.talveza.vcc.data.errmgmt.ErrorType
import com.talveza.vcc.data.gateway.GatewayDetails
import com.talveza.vcc.data.odu.IduDetail
import com.talveza.vcc.data.odu.OduDetail
import com.talveza.vcc.data.runninghour.FloorData
import com.talveza.vcc.data.source.local.DaoIduDetail
import com.talveza.vcc.data.source.local.DaoOduDetail
import com.talveza.vcc.data.source.local.DaoRunningHrDetail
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
import com.talveza.vcc.util.createStringFromMap
import android.os.Build
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.R
import com.talveza.vcc.base.DownladFileSelectionType
import com.talveza.vcc.data.ResponseDownloadFileDetail
import com.talveza.vcc.data.errmgmt.ErrorDownloadRequestDto
import com.talveza.vcc.data.odu.OduDetailDownloadRequestDto
import com.talveza.vcc.data.project.ProjectGatewayInformation
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.data.project.ProjectZonesAndUnit
import com.talveza.vcc.error_mgmnt.ErrorScreenType
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail
import com.talveza.vcc.util.NotificationDetails
import com.talveza.vcc.util.getPendingIntent
import com.talveza.vcc.util.shooTNotificationForDownloadedFile
import com.talveza.vcc.util.writeContentToFile
import com.talveza.vcc.util.writeContentToFileForHigherVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.talveza.vcc.data.UserInfo
import com.talveza.vcc.data.ZoneSetDetail
import com.talveza.vcc.data.energy.outside_temprature.OutSideTempInfo
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.data.notification.RequestAddDeviceToken
import com.talveza.vcc.data.peakday.PeakDayInfo
import com.talveza.vcc.data.peakday.RequestPeakDayBody
import com.talveza.vcc.data.project.ProjectEnergyAndErrorInitializationStuff
import com.talveza.vcc.data.runninghour.RequestRunningHrBody
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.runnighour.floorselection.FloorSelectionType
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType
import com.talveza.vcc.util.getCalendarWithLocale
import java.util.Calendar
import com.talveza.vcc.data.energy.saveEnergyRates.RequestEnergyRatesBody
import com.talveza.vcc.data.energy.top_running_hours_unit.TopTrendDataInfo
import com.talveza.vcc.data.runninghour.ProjectOutsideTempInfo
import com.talveza.vcc.data.runninghour.ResponseRunningHr
import com.talveza.vcc.util.setMidnight
import java.util.Date
import com.talveza.vcc.data.WebSocketController
import com.talveza.vcc.data.energy.outside_temprature.OutSideTempResponse
import com.talveza.vcc.data.energy.total_uses.TotalUsesInfo
import com.talveza.vcc.data.energy.total_uses.TotalUsesResponse
import com.talveza.vcc.data.energyconsumption.ResponseEnergyConsumption
import com.talveza.vcc.data.peakday.ResponsePeakday
import com.talveza.vcc.data.source.local.LocalDataSource
import com.talveza.vcc.data.source.remote.RemoteDataSource
import com.talveza.vcc.model.projectDetails.ProjectDetails
import android.util.Log
import com.talveza.vcc.data.gateway.ResponseGatewayDiscoveryRediscovery
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.data.notification.socket.RequestBodyForNotificationSpecificMsg
import com.talveza.vcc.data.notification.socket.RequestBodyForUserSpecificMsg
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo
import com.talveza.vcc.model.thing.dto.ThingDto
import com.talveza.vcc.notification.AppScreen
import com.talveza.vcc.notification.NotificationAction
import com.talveza.vcc.runnighour.DateTimeFormater
import com.talveza.vcc.util.getRediscoveryApiFailErrorMsgFromResponse
import com.talveza.vcc.data.countrystate.CityInfo
import com.talveza.vcc.data.countrystate.CityList
import com.talveza.vcc.data.countrystate.CityRequestDto
import com.talveza.vcc.data.countrystate.CountryInfo
import com.talveza.vcc.data.countrystate.CountryStateDetail
import com.talveza.vcc.data.countrystate.StateInfo
import com.talveza.vcc.data.countrystate.TimeZoneWithRegion
import com.talveza.vcc.data.recentactivities.RecentActivitiesBody
import com.talveza.vcc.data.recentactivities.RecentActivitiesModel
import com.talveza.vcc.data.recentactivities.RecentActivitiesResponse
import com.talveza.vcc.data.recentactivities.RecentActivityGroup
import com.talveza.vcc.model.addZone.ZoningInfo
import com.talveza.vcc.model.replacegateway.ReplaceGatewayDto
import com.talveza.vcc.uam.RolePrivilegesBody
import com.talveza.vcc.uam.RolePrivilegesResponse
import com.talveza.vcc.uam.SavePrivilegesRequest

// Repository handling gateway, ODU, IDU and error-history loading, paging and database access.
class DefaultAppRepository @Inject constructor(
    repositoryStuff: RepositoryStuff,
) : AppBaseRepository(repositoryStuff) {

    /**
     * Log tag, used when the notification sync logs how many ids it collected.
     */
    val TAG = "DefaultAppRepository"


    /**
     * Returns the database LiveData at once and refreshes it in the background. The remote check
     * result is inserted into the force-update table, and that insert is what makes the returned
     * LiveData emit. On a failed check the table keeps what it already held, so observers still
     * see the last stored ForceUpdateInfo or null. Progress is reported under CHECK_FORCE_UPDATE,
     * and the AppErr is passed on when the check fails.
     */
    override fun getForceUpdateLivedata(): LiveData<ForceUpdateInfo?> {
        changeTaskStatus(TaskStatus.WORKING(TaskId.CHECK_FORCE_UPDATE))
        remoteDataSource.chkForForceUpdate(object : RemoteDataSourceCallback<ForceUpdateInfo> {
            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.CHECK_FORCE_UPDATE, appErr))
            }

            override fun onSuccess(t: ForceUpdateInfo) {
                localDataSource.getForceUpdateInfoDao(true).insert(t)
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.CHECK_FORCE_UPDATE))
            }

        })
        return localDataSource.getForceUpdateInfoDao(true).getForceUpdateLivedata()
    }


    /**
     * Adds a picked file to the feedback upload queue and starts sending it when no other upload
     * is running. The absolute path is the duplicate key: choosing the same path twice reports
     * ERR_UPLOADED_FILE_ALREADY_EXIST with the file name and stores nothing. The row is inserted
     * before the UPLOADING check. A file picked while another upload runs therefore still sits in
     * the table and counts toward the total size and count LiveData.
     */
    override fun onNewUploadFileSelected(file: File, uploadId: String) {
        changeTaskStatus(TaskStatus.WORKING(TaskId.CHECK_NEW_SELECTED_FILE_INFO))
        val uploadFileInfoDao=localDataSource.getUploadFileInfoDao(true)
        //filePath is unique and it cannot be allowed to add same file twice.
        if(uploadFileInfoDao.isFileAlreadyExist(file.absolutePath)){
            changeTaskStatus(
                TaskStatus.ERROR(TaskId.CHECK_NEW_SELECTED_FILE_INFO,
                AppErr.ERR_UPLOADED_FILE_ALREADY_EXIST,file.name)
            )
            return
        }

        // The byte size is read from disk at this moment; File.length() gives 0 for a path that
        // does not exist. uploadId and the File object are set after construction because the
        // constructor call does not take them.
        val uploadFile=UploadFileInfo(file.absolutePath,0,file.name,fileSizeInBytes = file.length())
        uploadFile.uploadId=uploadId
        uploadFile.file=file

        uploadFileInfoDao.insert(uploadFile)


        if(uploadFileInfoDao.getUploadedFileInfoByState(FileUploadState.UPLOADING)!=null){
            //A file upload is already in progress, so the new file is not sent right now
            changeTaskStatus(TaskStatus.SUCCESS(TaskId.CHECK_NEW_SELECTED_FILE_INFO))
            return
        }
        // SUCCESS is reported before the transfer starts. It means the file was accepted into the
        // queue, not that it reached the server.
        changeTaskStatus(TaskStatus.SUCCESS(TaskId.CHECK_NEW_SELECTED_FILE_INFO))
        uploadFileInfoToServer(uploadFileInfoDao,uploadFile)
    }

    override fun getTotalAddedFileSizeInBytesLivedata(): LiveData<Long> {
        return localDataSource.getUploadFileInfoDao(true).getTotalFileSizeCountLiveData()
    }

    override fun getTotalAddedFileCountLivedata(): LiveData<Int> {
        return localDataSource.getUploadFileInfoDao(true).getTotalFileCountLiveData()
    }


    override fun getUserDetails() = localDataSource.getUserDetails()

    /**
     * removeDeviceToken runs first, so its lookup of the stored user token happens before
     * localDataSource.logoutUser changes local state. The socket listener is stopped before the
     * local logout as well.
     */
    override fun logoutUser() {
        removeDeviceToken("")
        stopListeningNotificationUpdates()
        localDataSource.logoutUser()
    }

    override fun isUserOptForRememberMe(): Boolean =
        localDataSource.isUserOptForRememberMe()

    /**
     * Deletes every attachment row for the feedback form, whatever its state, then asks the remote
     * source to cancel work tied to uploadId. The local delete does not wait for the cancel.
     */
    override fun flushHelpNFeedbackUploadFileInfoDb(uploadId: String) {
        localDataSource.getUploadFileInfoDao(true).deleteAll();
        remoteDataSource.cancelFeedback(uploadId)
    }

    /**
     * Builds the feedback body from the message, the alternate email, the user's email and display
     * name (empty strings when userDetails is null), the upload id and the names of files in
     * UPLOADED state. Files still waiting or uploading are left out of the name list. The request
     * also carries the selected language server code. A failure reports ERROR under SUBMIT_FEEDBK
     * without the AppErr.
     */
    override fun submitFeedbk(message: String, replyOnAlternate: Boolean, alternateEmail: String,
                              feedbkType: FeedbkType,userDetails: UserDetails?,uploadId:String) {
        changeTaskStatus(TaskStatus.WORKING(TaskId.SUBMIT_FEEDBK))
        val submitFeedbkBody=SubmitFeedbkBody(alternateEmail,
            "com.example.app", userDetails?.emailAddress ?: "", message,
            userDetails?.displayName ?: "", feedbkType,uploadId,localDataSource.getUploadFileInfoDao(true)
                .getAllUploadedFileInfoNameList(FileUploadState.UPLOADED)
        )
        remoteDataSource.submitFeedbk(
            RequestSubmitFeedback(submitFeedbkBody, localDataSource.getSelectedAppLanguageServerCode()),
            object : RemoteDataSourceCallback<Unit> {
                override fun onError(appErr: AppErr) {
                    changeTaskStatus(TaskStatus.ERROR(TaskId.SUBMIT_FEEDBK))
                }

                override fun onSuccess(t: Unit) {
                    changeTaskStatus(TaskStatus.SUCCESS(TaskId.SUBMIT_FEEDBK))
                }

            })
    }

    /**
     * Deletes the row matched by filePath, the same key onNewUploadFileSelected uses to block
     * duplicates.
     */
    override fun deletUploadedFile(filePath: String) {
        localDataSource.getUploadFileInfoDao(true).deleteUploadedFile(filePath)
    }

    /**
     * Marks the row UPLOADING before handing it to the remote source. A later
     * onNewUploadFileSelected then sees an upload in progress and only queues its file instead of
     * sending a second one in parallel. UploadFileCallback receives the DAO, the file info and
     * this repository.
     */
    internal fun uploadFileInfoToServer(uploadFileDao: UploadFileDao,uploadFileInfo: UploadFileInfo){
        //PAth is unique - as we allow same file to be added only once
        uploadFileDao.updateUploadingState(
                uploadFileInfo.filePath,
                FileUploadState.UPLOADING)
        remoteDataSource.uploadFileToServer(uploadFileInfo, UploadFileCallback(uploadFileDao, uploadFileInfo, this))
    }


    /**
     * Syncs the stored discovery and rediscovery event history with a fresh gateway list on a
     * background thread. Each gateway's stored detail is loaded or created; the key is
     * vendorThingID, with null treated as an empty string. Its errList is then rebuilt from the
     * gateway's alm text by getCurrentErrList, and the detail is written back. After the loop the
     * current ids are passed to deleteAll(ids). An empty list instead calls deleteAll() with no
     * arguments.
     */
    override fun processNdFetchGatewayRediscoveryErrFromRediscoveryList(list: List<ReDiscoveryGatewayInfo>) {
        backgroundThread{
               val gatewayDiscRedisDetailsDao=localDataSource.getGatewayDiscRedicDetailsDao()
               if(list!=null && list.isNotEmpty()){
                   val app=JCHApplication.getAppContext()
                   val detailList=list.map {
                       // Both branches end the same way: errList is rebuilt from the current alm
                       // text. Stored entries are therefore replaced, not appended to, and each
                       // call reflects only what the gateway reports now.
                       if(it.discoveryStatus==true){
                           //A new rediscovery started.
                           var detail=gatewayDiscRedisDetailsDao.get(it.vendorThingID?:"")
                           if(detail==null){
                               detail=GatewayDiscRedisDetail(it.vendorThingID?:"")
                               detail.errList.add(GatewayDiscoveryRediscoveryErrInfo(
                                   discoveyRediscoveryErrType = DiscoveyRediscoveryErrType.REDISCOVERY_STARTED
                               ))
                           }
                           detail.errList=getCurrentErrList(it,app!!)
                           gatewayDiscRedisDetailsDao.insert(detail)
                           detail
                       }else{
                           val detail=gatewayDiscRedisDetailsDao.get(it.vendorThingID?:"")?:GatewayDiscRedisDetail(it.vendorThingID?:"")
                           detail.errList=getCurrentErrList(it,app!!)
                           gatewayDiscRedisDetailsDao.insert(detail)
                           detail
                       }
                   }
                   // The id list is built after every gateway has been written, so deleteAll(ids)
                   // runs once, at the end.
                   val cuuVendorIds=list.map { it.vendorThingID ?: "" }
                   gatewayDiscRedisDetailsDao.deleteAll(cuuVendorIds)
               }else{
                   gatewayDiscRedisDetailsDao.deleteAll()
               }
        }
    }

    override fun flushRunningHrInfo(projectId:String){
        logDetails("RUNNING_HR_DATA_FLUSHED")
        localDataSource.getRunningHrFloorInfoDao().deleteAll(projectId)
        localDataSource.getEnergyConsumptionFloorInfoDao().deleteAll(projectId)
        localDataSource.getProjectOutsideTempInfoDao().deleteAll(projectId)
    }

    override fun getUnreadNotificationCountLivedata(): LiveData<Int> {
        return localDataSource.getInAppNotificationDao().getUnreadNotificationCountLivedata()
    }

    override fun getUnreadCategoryNotificationCountLivedata(notificationCategory: NotificationCategory): LiveData<Int> {
        return localDataSource.getInAppNotificationDao().getUnreadCategoryNotificationCountLivedata("Dismiss",notificationCategory)
    }

    /**
     * Runs on a background thread and sends only when the category has at least one unread
     * notification. The message carries just the first id, with the boolean flags false and a null
     * field. EcoGeniusReadStatusCallback receives this repository and the full id list. The
     * unread-id query and getUnreadCategoryNotificationCountLivedata pass the same string argument
     * and category, so both look at the same set of rows.
     */
    override fun changeEcoGeniusReadStatusOfUnreadNotifications(notificationCategory: NotificationCategory) {
        backgroundThread {
              val ecoGeniusNotifications=localDataSource.getInAppNotificationDao().getAllCategoryUnreadNotificationIds("Dismiss",notificationCategory)
               if(ecoGeniusNotifications.isNotEmpty()){
                   websocketController.sendMessageToServer(RequestBodyForNotificationSpecificMsgWithMandatory(
                       ecoGeniusNotifications[0],
                           false,
                           false,
                           null,
                           false
                       ),
                           EcoGeniusReadStatusCallback(this, ecoGeniusNotifications), getUserDetails()?.userID)
               }
        }
    }

    /**
     * Turns a gateway's alm text into the ordered event list stored for it. Example: parsed events
     * A (any non-stop type) and B (REDISCOVERY_STOPPED), with discoveryStatus false, give
     * [STARTED, A, RESTARTED, B, STOPPED]. A null or unparsable alm yields an empty list, and an
     * empty list gets none of the extra markers.
     */
    private fun getCurrentErrList(gateway: ReDiscoveryGatewayInfo,context: Context): java.util.ArrayList<GatewayDiscoveryRediscoveryErrInfo> {
        val arrayList=ArrayList<GatewayDiscoveryRediscoveryErrInfo>()
       val discoveryErrList=getDiscoveryErrInfoFromAlm(gateway.alm,gateway.mode)
       discoveryErrList?.forEach {
           // Each parsed event is stamped with the gateway's malC and syS1 (0 when null) and a
           // percentage that Utils computes from syS1 and the gateway mode.
           it.malc= gateway.malC?:0
           it.syS1=gateway.syS1?:0
           it.pecentage=Utils.getPercentageCount(context, gateway.syS1,gateway.mode)
           arrayList.add(it)
           // A REDISCOVERY_RESTARTED marker follows every parsed event except REDISCOVERY_STOPPED
           // and DISCOVERY_STOPPED.
           if(it.discoveyRediscoveryErrType != DiscoveyRediscoveryErrType.REDISCOVERY_STOPPED && it.discoveyRediscoveryErrType != DiscoveyRediscoveryErrType.DISCOVERY_STOPPED) {
               arrayList.add(
                   GatewayDiscoveryRediscoveryErrInfo(
                      discoveyRediscoveryErrType =  DiscoveyRediscoveryErrType.REDISCOVERY_RESTARTED
               ))
           }
       }
        // A closing REDISCOVERY_STOPPED is added only when there was at least one event and the
        // gateway reports discoveryStatus false.
        if(arrayList.isNotEmpty() && gateway.discoveryStatus==false){
            arrayList.add(
                GatewayDiscoveryRediscoveryErrInfo(
                    discoveyRediscoveryErrType =  DiscoveyRediscoveryErrType.REDISCOVERY_STOPPED
                ))
        }
        if(arrayList.isNotEmpty()){
            //IS A rediscovery which we need
            arrayList.add(0, GatewayDiscoveryRediscoveryErrInfo(
                discoveyRediscoveryErrType =  DiscoveyRediscoveryErrType.REDISCOVERY_STARTED
            ))
        }
        return arrayList
    }


    private fun checkErrInfoAlreadyExist(errList: ArrayList<GatewayDiscoveryRediscoveryErrInfo>?,actualErrTime:Long): Boolean {
        if(errList.isNullOrEmpty()){
            return false
        }
        return errList?.any {
            it.actualErrTime!=null && it.actualErrTime==actualErrTime
        }?:false

    }

    /**
     * Resets the stored history for one gateway: the existing detail is deleted, and a fresh one
     * holding a single REDISCOVERY_STARTED entry is inserted. It runs on the caller's thread and
     * does not switch to a background thread, unlike
     * processNdFetchGatewayRediscoveryErrFromRediscoveryList.
     */
    override fun reDiscoveryStartedFor(venderThingId: String) {
           val detailDao=localDataSource.getGatewayDiscRedicDetailsDao()
            detailDao.delete(venderThingId)
           val gatewayDiscRedisDetail= GatewayDiscRedisDetail(venderThingId)
        gatewayDiscRedisDetail.errList.add(GatewayDiscoveryRediscoveryErrInfo(discoveyRediscoveryErrType =  DiscoveyRediscoveryErrType.REDISCOVERY_STARTED))
        detailDao.insert(gatewayDiscRedisDetail)
    }


    /**
     * Parses alm as lines split on "\r\n", and each line as space-separated tokens. Only lines
     * with exactly three tokens count. Token one becomes actualErrTime (null when not numeric),
     * token two becomes errTime (the current time when not numeric), and token three must be an
     * exact DiscoveyRediscoveryErrType name. Every entry keeps the whole alm text. A null alm
     * returns null, while non-null text with no valid line returns an empty list.
     */
    private fun getDiscoveryErrInfoFromAlm(alm: String?,mode: ConstantValues.GatewayMode?): List<GatewayDiscoveryRediscoveryErrInfo>? {
    alm?.let {
        val list = it.split("\r\n")
        val arrayList=ArrayList<GatewayDiscoveryRediscoveryErrInfo>()
        list.forEach {
            val data=it.split(" ")
            if(data.size==3){
                val discoveryErr= try {
                    val actualErrTime= data[0].toLongOrNull()
                    val eventTIme=data[1]
                    // valueOf throws for a name outside the enum. The catch turns that line into
                    // null, so an unknown event name skips only that line and does not fail the
                    // whole parse.
                    val rediscoveryErrType= DiscoveyRediscoveryErrType.valueOf(data[2])
                    GatewayDiscoveryRediscoveryErrInfo(
                        discoveyRediscoveryErrType =  rediscoveryErrType,
                        errTime =  eventTIme.toLongOrNull() ?: System.currentTimeMillis(),
                        alm =  alm,
                        actualErrTime =  actualErrTime
                    )
                }catch (e: Exception){ null}
                if(discoveryErr!=null){
                    arrayList.add(discoveryErr)
                }
            }

        }
        return arrayList
    }
        return null
   }

    override fun getRediscoveryErrDetailListLivedata(): LiveData<List<GatewayDiscRedisDetail>> {
        return localDataSource.getGatewayDiscRedicDetailsDao().getAllDetail()
    }


    override fun getHelpNFeedbackUploadImageDataSource(): DataSource.Factory<Int,
            UploadFileInfo> {
        return localDataSource.getUploadFileInfoDao(true).getAllUploadFileDataSource()
    }

    /**
     * Returns the row the DAO reports in WAITING state, or null when none waits; the row's state
     * is not changed here.
     */
    internal fun chkForAnotherFileWaitingForUploading(uploadFileDao: UploadFileDao): UploadFileInfo? {
        return uploadFileDao.getUploadedFileInfoByState(FileUploadState.WAITING)
    }

    /**
     * These wrappers make every ODU, running-hour and IDU access go through the same DAO getter
     * argument.
     */
    private fun getOduDetailDao(): DaoOduDetail {
        return localDataSource.getOduDetailDao(true)
    }

    private fun getRunningHrDetailDao(): DaoRunningHrDetail {
        return localDataSource.getRunningHrDao(true)
    }

    private fun getIduDetailDao(): DaoIduDetail {
        return localDataSource.getIduDetailDao(true)
    }

    /**
     * Network-then-cache loader. Each ODU from the server is stamped with projectId before the
     * insert, and the returned LiveData is queried by that projectId, so the stamp is what makes
     * the new rows appear. On failure the cached rows stay as they were and ERROR is reported
     * without the AppErr.
     */
    override fun getAllOduListLivedata(projectId: String): LiveData<List<OduDetail>> {
        changeTaskStatus(TaskStatus.WORKING(TaskId.ODU_LIST))
        remoteDataSource.getOduList(projectId, object : RemoteDataSourceCallback<List<OduDetail>> {
            override fun onSuccess(t: List<OduDetail>) {
                t.onEach {
                    it.projectId = projectId
                }
                getOduDetailDao().insert(t)
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.ODU_LIST))
            }

            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.ODU_LIST))
            }
        })
        return getOduDetailDao().getAllOduListLivedata(projectId)
    }

    /**
     * Synchronous read of the cached ODU rows; it makes no request and changes no task status.
     */
    override fun getAllOduList(projectId: String): List<OduDetail> {
        return getOduDetailDao().getAllOduList(projectId)
    }

    /**
     * Fetches the IDU details of one ODU and fills the display text of their four content lists
     * (indoor units, outdoor units, remote controls, alarm groups) before inserting them. A null
     * list is skipped. The returned LiveData is keyed by oduID alone, even though the request also
     * sends projectId.
     */
    override fun getAllIduLivedata(
            projectId: String,
            oduID: String
    ): LiveData<List<IduDetail>> {
        changeTaskStatus(TaskStatus.WORKING(TaskId.ODU_DETAIL_IDU_LIST))
        remoteDataSource.getIduList(projectId, oduID, object : RemoteDataSourceCallback<List<IduDetail>> {
            override fun onSuccess(t: List<IduDetail>) {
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

            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.ODU_DETAIL_IDU_LIST))
            }
        })
        return getIduDetailDao().getAllIduListLivedata(oduID)
    }

    /**
     * Sets description_value from each entry's untyped value. A String is used as is, a Map is
     * flattened by createStringFromMap, and anything else, including null or a number such as 5,
     * becomes "--".
     */
    private fun processIDuDetailContent(it: ArrayList<IduDetailTypeContentInfo>) {
        it.forEach { iduDetailContentValu ->
            val valu = iduDetailContentValu.value
            iduDetailContentValu.description_value = when (valu) {
                is String -> valu
                is Map<*, *> -> createStringFromMap(valu)
                else -> "--"
            }
        }
    }

    /**
     * These error queries filter by the page's projectId and by the errorType of its
     * errorScreenType. loadMoreError stamps that same pair onto each row it inserts, so the list
     * screen and the history screen stay apart in one table.
     */
    override fun getAllErrorLiveData(errorPageInfo: StuffErrorPageInfo): LiveData<List<ErrorInfo>> {
        return localDataSource.getErrorInfoDao().getAllErrInfoLivedata(errorPageInfo.projectId, errorPageInfo.errorScreenType.errorType)
    }

    override fun getAllErrorInfoListLiveData(): LiveData<List<ErrorInfo>> {
        return localDataSource.getErrorInfoDao().getAllErrorInfoListLiveData()
    }

    override fun getAllErrorsDataSource(errorPageInfo: StuffErrorPageInfo): DataSource.Factory<Int, ErrorInfo> {
        return localDataSource.getErrorInfoDao().getAllErrInfoDataSource(errorPageInfo.projectId, errorPageInfo.errorScreenType.errorType)
    }

    /**
     * Synchronous count; loadMoreError compares it with the server total to decide whether another
     * page exists.
     */
    override fun getTotalAllErrCount(errorPageInfo: StuffErrorPageInfo): Int {
        return localDataSource.getErrorInfoDao().getTotalErrCount(errorPageInfo.projectId, errorPageInfo.errorScreenType.errorType)
    }

    override fun getTotalErrCountLiveData(errorPageInfo: StuffErrorPageInfo): LiveData<Int> {
        return localDataSource.getErrorInfoDao().getTotalErrCountLiveData(errorPageInfo.projectId, errorPageInfo.errorScreenType.errorType)
    }

    /**
     * The result is not stored; the IDUErrors object travels inside the SUCCESS status for
     * observers to read.
     */
    override fun fetchUnitAffectedIduErrorInfo(iduDetailsDto: IduDetailsDto) {
        changeTaskStatus(TaskStatus.WORKING(TaskId.UNIT_AFFECTED_IDU_ERR_INFO))
        remoteDataSource.loadUnitAffectedIduErrorInfo(iduDetailsDto, object : RemoteDataSourceCallback<IDUErrors> {
            override fun onSuccess(t: IDUErrors) {
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.UNIT_AFFECTED_IDU_ERR_INFO, t))
            }

            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.UNIT_AFFECTED_IDU_ERR_INFO))
            }
        })
    }

    /**
     * Sets REFRESHING or LOADING on the paged-loading record for taskId before the request. The
     * record object, the refresh flag and the page info are handed to ErrorListCallback.
     */
    override fun loadErrorList(taskId: String, stuffErrorPageInfo: StuffErrorPageInfo, isRefreshing: Boolean) {

        if (isRefreshing) updatePageLoadingStatus(taskId, PagedLoadingStatus.REFRESHING)
        else updatePageLoadingStatus(taskId, PagedLoadingStatus.LOADING)


        val pagedLoadingContent = getPagedLoadingContent(taskId)
        remoteDataSource.loadErrorList(stuffErrorPageInfo.projectId, ErrorListCallback(isRefreshing, this, taskId, pagedLoadingContent, stuffErrorPageInfo))
    }

    /**
     * A refresh starts from offset 0, while a normal load continues from currentPageCount, the
     * number of history rows already received. Example: after 50 rows, a non-refresh call asks
     * createErrorHistoryDtoForPaging for offset 50. The status is set before the DTO is built, on
     * both paths.
     */
    override fun loadErrorHistory(taskId: String, stuffErrorPageInfo: StuffErrorPageInfo, isRefreshing: Boolean) {
        val pagedLoadingContent = getPagedLoadingContent(taskId)
        val previousOffset = if (isRefreshing) {
            updatePageLoadingStatus(taskId, PagedLoadingStatus.REFRESHING)
            0
        } else {
            updatePageLoadingStatus(taskId, PagedLoadingStatus.LOADING)
            pagedLoadingContent.currentPageCount
        }
        val errorHistoryDto = createErrorHistoryDtoForPaging(previousOffset, stuffErrorPageInfo.projectId)
        remoteDataSource.loadErrorHistory(errorHistoryDto, ErrorHistoryCallback(isRefreshing, this, taskId, pagedLoadingContent, stuffErrorPageInfo))
    }

    /**
     * Returns early when the server total in the paging record equals the local row count for this
     * page type. Example: a total of 120 with 100 rows stored goes ahead and requests from offset
     * currentPageCount. If the two counts differ in either direction, the request is still made.
     */
    override fun loadMoreError(taskId: String, stuffErrorPageInfo: StuffErrorPageInfo) {
        val pagedLoadingContent = getPagedLoadingContent(taskId)
        val totalLocalDbIduErrCount = getTotalAllErrCount(stuffErrorPageInfo)
        if (pagedLoadingContent.totalContentCountOnServer == totalLocalDbIduErrCount) return

        updatePageLoadingStatus(taskId, PagedLoadingStatus.PAGING)
        val errorHistoryDto = createErrorHistoryDtoForPaging(pagedLoadingContent.currentPageCount, stuffErrorPageInfo.projectId)

        remoteDataSource.loadErrorHistory(errorHistoryDto, object : RemoteDataSourceCallback<IDUErrorResponse> {
            override fun onSuccess(t: IDUErrorResponse) {
                t.run {
                    // currentPageCount grows by the rows received, and the next request's offset
                    // is taken from it. Each converted row is then stamped with the page's
                    // errorType and projectId, so the filtered queries can find it.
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
                        localDataSource.getErrorInfoDao().insert(errInfoList)
                    }

                    // totalHistoryCount is copied only when present, otherwise the previous total
                    // is kept. The record is then set to LOADED and persisted, so the next
                    // loadMoreError reads the updated counts.
                    totalHistoryCount?.also {
                        /* step-4 */
                        pagedLoadingContent.totalContentCountOnServer = it.toInt()
                    }
                    /* step-5 */
                    pagedLoadingContent.currentLoadingStatus = PagedLoadingStatus.LOADED
                    /* step-6 */
                    localDataSource.getPageLoadingContentDao().update(pagedLoadingContent)
                }
            }

            override fun onError(appErr: AppErr) {
                // A failure puts the record back to LOADED rather than an error state.
                // currentPageCount and the server total are unchanged, so the next call asks for
                // the same page again.
                updatePageLoadingStatus(taskId, PagedLoadingStatus.LOADED)
            }

        })
    }

    // Converts the server error responses to ErrorInfo entries via a Gson round trip
    internal fun createErrorInfoListFrom(list: List<IduErrorListResponse>): List<ErrorInfo> {
        // Fields are matched by their JSON names. Response fields with no matching ErrorInfo field
        // are dropped, and ErrorInfo fields with no source are left as Gson creates them.
        // errorType and projectId are filled in afterwards by the caller.
        val gson = Gson()
        val type = object : TypeToken<List<ErrorInfo>>() {}.type
        val errorInfoList: List<ErrorInfo> = gson.fromJson(gson.toJson(list), type)
        return errorInfoList
    }

    /**
     * Sends 50 as the first argument and the offset divided by 50 (integer division) as the
     * second. Example: offsets 0 to 49 give 0, offset 50 gives 1, offset 120 gives 2.
     */
    override fun createErrorHistoryDtoForPaging(prevOffset: Int, projectID: String): ErrorHistoryDto {
        val errorListDto = ErrorHistoryDto(50, prevOffset / 50, projectID)
        logDetails("History_DTO ->${prevOffset} -> ${errorListDto}")
        return errorListDto
    }

    override fun getRediscoveryErrInfo(venderThingId: String): List<GatewayDiscoveryRediscoveryErrInfo> {
        localDataSource.getGatewayDiscRedicDetailsDao().getDiscoveryErrInfo(venderThingId)?.errList ?: ArrayList()
        // Returns the stored event list for one gateway, or an empty list when the DAO has no
        // detail for that id.
        return localDataSource.getGatewayDiscRedicDetailsDao().getDiscoveryErrInfo(venderThingId)?.errList ?: emptyList()
    }

    /**
     * The result is not cached; the GatewayInfoList travels inside the SUCCESS status.
     */
    override fun loadGatewayList(thingType: ConstantValues.ThingType) {
        changeTaskStatus(TaskStatus.WORKING(TaskId.GATEWAY_LIST))
        remoteDataSource.loadGatewayList(thingType, object : RemoteDataSourceCallback<GatewayInfoList> {
            override fun onSuccess(t: GatewayInfoList) {
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.GATEWAY_LIST, t))
            }

            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.GATEWAY_LIST))
            }
        })
    }

    override fun getFreeRediscoverGatewayDataSource(): DataSource.Factory<Int, GatewayDetails> {
        return localDataSource.getGatewayDetailsDao(true).getFreeAndRediscoverGatewayListDataSource()
    }

    /**
     * Reads the same running-hour table that getAllRunnigHrListLivedata fills, without starting a
     * request.
     */
    override fun getRunningHourGraphLiveData(projectId: String): LiveData<List<FloorData>> {
        return getRunningHrDetailDao().getAllRunningHrListLivedata(projectId)
    }

    /**
     * Writes the first-record timestamp for either the error history or the error list of a
     * project. isHistory defaults to false, so a caller that leaves it out updates the error-list
     * date.
     */
    internal fun updateProjectErrStartDate(projectId: String, strtErrorTimeInMillis: Long, isHistory: Boolean = false) {
        localDataSource.getProjectEnergyAndErrorInitializationStuffDao().also {
            if (isHistory) it.updateProjectErrorHistoryStartDate(projectId, strtErrorTimeInMillis)
            else it.updateProjectErrorListStartDate(projectId, strtErrorTimeInMillis)
        }
    }

    /**
     * Chooses the start-date column from the runtime type of recordType. An ErrorType picks the
     * history date for HISTORY and the error-list date for any other value. An EnergyDataType
     * picks the running-hour date for RUNNING_HR and the energy-consumption date for any other
     * value. Any other object falls back to the error-list date.
     */
    override fun getRecordStartDateLivedata(projectId: String, recordType: Any): LiveData<Long?> {
        var liveData: LiveData<Long?>
        localDataSource.getProjectEnergyAndErrorInitializationStuffDao().apply {
            liveData = when (recordType) {
                is ErrorType -> {
                    if (recordType == ErrorType.HISTORY) getErrorHistoryStrtDateLivedata(projectId)
                    else getErrorListStrtDateLivedata(projectId)
                }
                is EnergyDataType -> {
                    if (recordType == EnergyDataType.RUNNING_HR) getRunningHrStrtDateLivedata(projectId)
                    else getEnergyConsumptionStrtDateLivedata(projectId)
                }
                else -> getErrorListStrtDateLivedata(projectId)
            }
        }
        return liveData
    }

    /**
     * Clears every cached project and every error row, then registers the device token again. That
     * request carries the currently selected language server code, and the notification list is
     * refetched afterwards.
     */
    override fun updateLanguage(language: AppLanguage) {
        /* remove data -> All projects */
        localDataSource.getProjectInfoDao().deleteAllProjects()
        /* remove data -> all err_info -> deleteAll() */
        localDataSource.getErrorInfoDao().deleteAll()
        /* update device token on server */
        checkForDeviceTokenAddToServer()
        fetchNotificationFromServer()
    }


    /**
     * Floor rows from the server are stamped with projectId before insert. The returned LiveData
     * is queried by projectId, so the stamp decides which rows it sees.
     */
    override fun getAllRunnigHrListLivedata(projectId: String): LiveData<List<FloorData>> {
        changeTaskStatus(TaskStatus.WORKING(TaskId.RUNNING_HR_LIST))
        remoteDataSource.getRunningHrList(projectId,object:
            RemoteDataSourceCallback<List<FloorData>>{
            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.RUNNING_HR_LIST))
            }

            override fun onSuccess(t: List<FloorData>) {
                t?.let {
                    it.forEach { floorData ->
                        floorData.projectId = projectId
                    }
                    getRunningHrDetailDao().insert(t) }
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.RUNNING_HR_LIST))
            }

        })

        return getRunningHrDetailDao().getAllRunningHrListLivedata(projectId)
    }

    /**
     * Requests an error report for a date range and saves it to a file, then shows a notification
     * that opens the file. A range without an end date reuses startDate, which makes a single-day
     * request. Both dates are formatted with downloadFileDateFormatter. The DTO is given
     * projectId, the to-date, the from-date and the screen type's enum name, in that order.
     */
    override fun stardDownloadErrorReport(
        projectId: String,
        selectedRangeInfo: SelectedRangeInfo,
        downladFileSelectionType: DownladFileSelectionType,
        errorScreenType: ErrorScreenType
    ) {
        changeTaskStatus(TaskStatus.WORKING(TaskId.DOWNLOAD_REPORT))

        val sdf = downloadFileDateFormatter
        val requestFromDate = sdf.format(selectedRangeInfo.startDate)
        val requestToDate = sdf.format(selectedRangeInfo.endDate?: selectedRangeInfo.startDate)
        val errorDownloadRequestDto =
            ErrorDownloadRequestDto(projectId, requestToDate, requestFromDate, errorScreenType.name)
        remoteDataSource.downloadErrorReport(errorDownloadRequestDto,downladFileSelectionType,object :
            RemoteDataSourceCallback<ResponseDownloadFileDetail>{
            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.DOWNLOAD_REPORT))
            }

            override fun onSuccess(t: ResponseDownloadFileDetail) {
                logDetails("Error downloaded -> " + t)
                System.currentTimeMillis()
                // From Android 11 (Build.VERSION_CODES.R) onward a different write helper is used.
                // Any exception while writing reports ERROR and returns before a notification is
                // shown.
                val file = try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                   writeContentToFileForHigherVersion(t)
                } else {
                   writeContentToFile(t)
                } } catch (e: Exception) {
                    changeTaskStatus(TaskStatus.ERROR(TaskId.DOWNLOAD_REPORT))
                    return
                }
                // The notification id is the low 32 bits of the current time in milliseconds, so
                // it can be negative. The same id is passed to getPendingIntent together with the
                // file path and the file type.
                val notificationId = System.currentTimeMillis().toInt()
                val pendingIntent = JCHApplication.getInstance()!!.getPendingIntent(
                    t.absoluteFilePath,
                    notificationId, downladFileSelectionType
                )
                //shoot notification
                JCHApplication.getInstance()!!.shooTNotificationForDownloadedFile(
                    NotificationDetails(t.fileName + " Downloaded", "Tap to open", R.drawable.ic_notification,
                        notificationId, pendingIntent)
                )
                logDetails("file->" + file)
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.DOWNLOAD_REPORT))
            }

        })
    }



    /**
     * The file type is fixed to CSV. Outcomes are reported under DOWNLOAD_REPORT, the task id
     * shared with the other report downloads, so an observer of that id cannot tell which download
     * finished.
     */
    override fun downloadOduDetail(oduDetailDownloadRequestDto: OduDetailDownloadRequestDto){
        val downladFileSelectionType = DownladFileSelectionType.CSV
        remoteDataSource.downloadOduIduDetail(oduDetailDownloadRequestDto,downladFileSelectionType,object :
            RemoteDataSourceCallback<ResponseDownloadFileDetail>{
            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.DOWNLOAD_REPORT))
            }

            override fun onSuccess(t: ResponseDownloadFileDetail) {
                logDetails("Error downloaded -> " + t)
                // The clock is read once here and used for the notification id below.
                val timeMillis = System.currentTimeMillis()
                val file = try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                   writeContentToFileForHigherVersion(t)
                } else {
                   writeContentToFile(t)
                } } catch (e: Exception) {
                    changeTaskStatus(TaskStatus.ERROR(TaskId.DOWNLOAD_REPORT))
                    return
                }
                val notificationId = timeMillis.toInt()
                val pendingIntent = JCHApplication.getInstance()!!.getPendingIntent(
                    t.absoluteFilePath,
                    notificationId, downladFileSelectionType
                )
                //shoot notification
                JCHApplication.getInstance()!!.shooTNotificationForDownloadedFile(
                    NotificationDetails(t.fileName + " Downloaded", "Tap to open", R.drawable.ic_notification,
                        notificationId, pendingIntent)
                )
                logDetails("file->" + file)
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.DOWNLOAD_REPORT))
            }

        })
    }

    override fun getProjectListLivedata(): LiveData<List<ProjectInfoDetail>> {
        return localDataSource.getProjectInfoDao().getProjectListLivedata()
    }

    override fun getProjectInfoLivedata(projectId: String): LiveData<ProjectInfoDetail> {
        return localDataSource.getProjectInfoDao().getProjectInfoLivedata(projectId)
    }


    /**
     * Starts four independent requests: the scorecard and the gateway list directly, and the zone
     * list and project details through fetchZoneListFromServer and loadProjectDetails. The
     * scorecard and gateway callbacks both report under PROJECT_WISE_SCORECARD, so an observer can
     * see two outcomes for that id, in whatever order the responses arrive.
     */
    override fun fetchProjectWiseScorecard(projectId: String) {
        changeTaskStatus(TaskStatus.WORKING(TaskId.PROJECT_WISE_SCORECARD))
        remoteDataSource.getProjectWiseScoreCard(projectId,object :
            RemoteDataSourceCallback<ProjectWiseScorecard>{
            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.PROJECT_WISE_SCORECARD))

            }

            override fun onSuccess(t: ProjectWiseScorecard) {
                    localDataSource.getProjectInfoDao().updateProjectWiseScorecard(projectId,t)
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.PROJECT_WISE_SCORECARD))
            }

        })

        remoteDataSource.loadProjectGateways(projectId,object :
        RemoteDataSourceCallback<List<ProjectGatewayDetail>>{
        override fun onError(appErr: AppErr) {
            changeTaskStatus(TaskStatus.ERROR(TaskId.PROJECT_WISE_SCORECARD))

        }

        // The gateway list is wrapped in ProjectGatewayInformation before it is written into the
        // project row.
        override fun onSuccess(t: List<ProjectGatewayDetail>) {
            localDataSource.getProjectInfoDao().updateProjectGatewayList(projectId,ProjectGatewayInformation(t))
            changeTaskStatus(TaskStatus.SUCCESS(TaskId.PROJECT_WISE_SCORECARD))
        }
    })

        fetchZoneListFromServer(projectId)

        loadProjectDetails(projectId)

    }

    /**
     * Loads scorecard, project details, gateways and zones in one IO coroutine and writes them to
     * the database. The four suspend calls run one after another. The zone list is the only result
     * given a fallback: null becomes an empty list. SUCCESS under PROJECT_COMPLETE_INFO is
     * reported after the writes.
     */
    override fun fetchProjectWiseScorecardAndCompleteDetailsForOperationViewAsync(projectId: String) {
        if(projectId == null){
            return
        }

        changeTaskStatus(TaskStatus.WORKING(TaskId.PROJECT_COMPLETE_INFO))

        CoroutineScope(Dispatchers.IO).launch {
            val projectWiseScorecard = remoteDataSource.getProjectWiseScoreCardAsync(projectId)
            val projectInfoDao = localDataSource.getProjectInfoDao()
            val competeDetails = remoteDataSource.loadProjectDetailsAsync(projectId)
            val gatewayList = remoteDataSource.loadProjectGatewaysAync(projectId)
            val zoneListFromServer = remoteDataSource.loadZoneListAsync(projectId)
            val zoneSetDetaiList = zoneListFromServer?: emptyList()

            val zoneSetDetailDao = localDataSource.getZoneSetDetailDao()
            // The project's existing zones and temporary rc groups are removed before the new
            // zones are inserted, so the table holds only the latest server set.
            zoneSetDetailDao.deleteAll(projectId = projectId)

            val rcGrpDetailInfoDao = localDataSource.getRcGrpDetailInfoDao()
            rcGrpDetailInfoDao.deleteAll(projectId)

            val zoneTotalUnits = ProjectZonesAndUnit()
            // The empty ProjectZonesAndUnit is passed to calculateTotalZonesAndUnits and later
            // stored as the project's totals. Each zone's isIduUnitLinked is set before the
            // insert.
            calculateTotalZonesAndUnits(zoneSetDetaiList,zoneTotalUnits)

            zoneSetDetaiList.forEach {
                it.isIduUnitLinked = chkAnyIduLinked(it)
            }
            zoneSetDetailDao.insert(zoneSetDetaiList)
            // Only a project row that already exists is updated. When none exists nothing is
            // written, but SUCCESS is still reported.
            val savedProjectInfo = projectInfoDao.getProjectInfo(projectId)
            savedProjectInfo?.let {
                it.projectWiseScorecard = projectWiseScorecard
                it.competeDetails = competeDetails
                it.projectGatewayInfo = ProjectGatewayInformation(gatewayList)
                it.projectZonesAndUnit = zoneTotalUnits
                projectInfoDao.insert(it)
            }
            changeTaskStatus(TaskStatus.SUCCESS(TaskId.PROJECT_COMPLETE_INFO))
        }
    }



    override fun getProjectWiseScorecardLivedata(projectId: String): LiveData<ProjectWiseScorecard?> {
        return localDataSource.getProjectInfoDao().getProjectWiseScorecardLivedata(projectId)
    }


    override fun getProjectWiseScorecard(projectId: String): ProjectWiseScorecard? {
        return localDataSource.getProjectInfoDao().getProjectWiseScorecard(projectId)
    }


    /**
     * Clears the project table before the request, so on error the list stays empty. On success a
     * background block clears it again and inserts the server list. It then drops all zones and
     * prunes initialization rows for projects that were not returned. Progress is reported under
     * PROJECT_LIST.
     */
    override fun fetchProjectListFromServer() {
        val taskId = TaskId.PROJECT_LIST
        changeTaskStatus(TaskStatus.WORKING(taskId))
        //Remove all projects here
        localDataSource.getProjectInfoDao().deleteAllProjects()
        remoteDataSource.getProjectList(object : RemoteDataSourceCallback<List<ProjectInfoDetail>> {
            override fun onSuccess(t: List<ProjectInfoDetail>) {
                backgroundThread {
                    val projectIdList = t.map { x -> x.projectId }
                    //Delete unnecessary project-> all projects stuff initialization stuff

                    val projectInitializationStuffDao =
                        localDataSource.getProjectEnergyAndErrorInitializationStuffDao()
                    val pojectInfoDao = localDataSource.getProjectInfoDao()
                    pojectInfoDao.deleteAllProjects()

                    //insert all projects
                    pojectInfoDao.insert(t)
                    // delete all zones
                    localDataSource.getZoneSetDetailDao().deleteAll()

                    // Initialization rows are kept for projects still returned, which preserves
                    // the start dates stored on them; only ids with no row get a new
                    // ProjectEnergyAndErrorInitializationStuff. checkProjectIdExist is compared
                    // with 1, the value meaning the row is present.
                    projectInitializationStuffDao.deleteProjectStuffNotInList(projectIdList)
                    //insert project stuff after checking if already exists
                    projectIdList.forEach{x->
                        if (projectInitializationStuffDao.checkProjectIdExist(x)!=1)
                            projectInitializationStuffDao.insert(ProjectEnergyAndErrorInitializationStuff(x))
                    }

                    changeTaskStatus(TaskStatus.SUCCESS(taskId))
                }
            }

            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(taskId))
            }

        })
    }


    override fun getZoneListLivedata(projectID: String): LiveData<List<ZoneSetDetail>> {
        return localDataSource.getZoneSetDetailDao().getAllZoneSetDetailListLivedata(projectID)
    }

    override fun updateProjectWiseSocrecardInDb(
        projectWiseScorecard: ProjectWiseScorecard,
        projectId: String
    ) {
        localDataSource.getProjectInfoDao()
            .updateProjectWiseSocrecard(projectWiseScorecard, projectId)
    }


    /**
     * On success a background block replaces the project's zones and clears its temporary rc
     * groups. It then recomputes unit and zone totals and writes them to the project row,
     * inserting a minimal row when none exists. The DAO is fetched before the request and used
     * later in the callback.
     */
    override fun fetchZoneListFromServer(projectId: String) {
        val taskId = TaskId.ZONE_LIST
        changeTaskStatus(TaskStatus.WORKING(taskId))
        val zoneSetDetailDao = localDataSource.getZoneSetDetailDao()
        remoteDataSource.getZoneList(projectId, object : RemoteDataSourceCallback<List<ZoneSetDetail>> {
            override fun onSuccess(t: List<ZoneSetDetail>) {
                backgroundThread {
                    zoneSetDetailDao.deleteAll(projectId)
                    //delete all temp rcGrp of that project
                    localDataSource.getRcGrpDetailInfoDao().deleteAll(projectId)

                    val projectZonesAndUnit = ProjectZonesAndUnit()
                    calculateTotalZonesAndUnits(t, projectZonesAndUnit)
                    t.forEach { z->
                        z.isIduUnitLinked =  chkAnyIduLinked(z)
                    }
                    //insert into db
                    zoneSetDetailDao.insert(t)

                    val pojectInfoDao = localDataSource.getProjectInfoDao()
                    //update the project units and zones count
                    if (pojectInfoDao.checkProjectIdExist(projectId) == 1) {
                        pojectInfoDao.updateProzectZonesAndUnits(
                            projectId,
                            projectZonesAndUnit.totalUnits,
                            projectZonesAndUnit.totalZones
                        )
                    } else {
                        //Insert the ProjectInfo table with project,units and zones
                        pojectInfoDao.insert(
                            ProjectInfoDetail(
                                projectId,
                                projectZonesAndUnit.totalUnits,
                                projectZonesAndUnit.totalZones
                            )
                        )
                    }
                    changeTaskStatus(TaskStatus.SUCCESS(taskId))
                }
            }

            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(taskId))
            }
        })
    }

    override fun getProjectTotalUnitsAndZonesLivedata(projectId: String): LiveData<ProjectZonesAndUnit> {
        return localDataSource.getProjectInfoDao()
            .getProjectTotalUnitsAndZonesLivedata(projectId)
    }

    override fun getTop5FloorIdsListLivedata(projectId: String): LiveData<List<Long>> {
        return localDataSource.getZoneSetDetailDao().getTop5ZoneIdsListLiveData(projectId)
    }

    /**
     * Uses the token stored in the local user info; when there is no user info or no token,
     * nothing happens. The local user row is deleted right after the request is sent, without
     * waiting for the result, and both callbacks ignore the outcome.
     */
    override fun removeDeviceToken(token: String) {
        val userInfoDao = localDataSource.getUserInfoDao()
        val userInfo = userInfoDao.getUserInfo()
        userInfo?.let {
            userInfo.userToken?.let {
                remoteDataSource.removeDeviceToken(it, object : RemoteDataSourceCallback<Unit> {
                    override fun onSuccess(t: Unit) {
                    }

                    override fun onError(appErr: AppErr) {
                    }
                })
                userInfoDao.deleteUser()
            }
        }
    }

    /**
     * Skips everything when no user details are stored. The token is saved locally on a background
     * thread while the remote registration is sent at the same time; neither waits for the other,
     * and the remote result is ignored.
     */
    override fun addDeviceToken(requestAddDeviceToken: RequestAddDeviceToken) {
        getUserDetails() ?: return
        backgroundThread {
            localDataSource.getUserInfoDao()
                .insert(UserInfo(userToken = requestAddDeviceToken.devicetoken))
        }
        remoteDataSource.addDeviceToken(requestAddDeviceToken, object : RemoteDataSourceCallback<Unit> {
            override fun onSuccess(t: Unit) {
            }

            override fun onError(appErr: AppErr) {
            }
        })
    }

    /**
     * Asks Firebase for the instance id token asynchronously. A failed task is only logged. A
     * successful one registers the token with the current user id (an empty string when no user is
     * stored) and the selected language server code. A null token is only logged.
     */
    override fun checkForDeviceTokenAddToServer() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    logDetails("Token not fetch Reason" + task.getException()?.localizedMessage)
                    return@OnCompleteListener
                }

                // Get new Instance ID token
                val deviceToken = task.result?.token
                deviceToken?.let {
                    logDetails("Token Repo ->$deviceToken")
                    val userId = getUserDetails()?.userID ?: ""
                    addDeviceToken(
                        RequestAddDeviceToken(
                             deviceToken, userId
                            ,localDataSource.getSelectedAppLanguageServerCode()
                        )
                    )
                } ?: logDetails("Token Repo ->null")
            })
    }

    override fun getIdForNotification(): Int {
        return localDataSource.getNotificationId()
    }


    /**
     * Cache-first loader for running hours over a date range. The start_TO_end string keys the
     * stored rows. If fewer rows exist than floors needed, the partial set is deleted and a
     * request is built; otherwise SUCCESS is reported with no request. The returned LiveData reads
     * the same key and floor ids either way.
     */
    override fun getRunningHRInfoListLivedata(
        projectId: String,
        graphContentType: RunnigHrGraphContentType,
        floorSelectionType: FloorSelectionType,
        floorRCGrpIdsList: List<String>,
        selectedRangeInfo: SelectedRangeInfo,
        comparisonRangeInfo: SelectedRangeInfo?,
    ): LiveData<List<RunningHrInfo>> {

        val taskId = TaskId.RUNNING_HR_LIST
        changeTaskStatus(TaskStatus.WORKING(taskId))
        val runningHrFloorInfoDao = localDataSource.getRunningHrFloorInfoDao()

        val startDateString = runningHrDateFormatter.format(selectedRangeInfo.startDate)
        val endDateString = runningHrDateFormatter.format(selectedRangeInfo.endDate)
        val selectedDateRangeValue = startDateString + "_TO_" + endDateString

        // A project-wide view needs one row, while a floor view needs one row per selected id.
        // Example: three floor ids with two stored rows gives 2 < 3, so the range is fetched
        // again.
        val totalFloors = if (floorSelectionType == FloorSelectionType.PROJECT) 1
        else floorRCGrpIdsList.size
        val recoredsOfthisDate = runningHrFloorInfoDao
            .getRunningHrInfoCount(selectedDateRangeValue, floorRCGrpIdsList)

        //check for all floors exists or not if not exists then need to download and delete existing ones if any
        if (recoredsOfthisDate < totalFloors) {
            // Partial rows for the range are deleted first, so the refetch writes a full set
            // instead of mixing old and new rows.
            runningHrFloorInfoDao.deleteSelectedFloor(selectedDateRangeValue, floorRCGrpIdsList)

            val rcGrpIdsLongList =
                floorRCGrpIdsList.map { x -> x.toLongOrNull() ?: 0L }
            val requestRunningHrBody = RequestRunningHrBody(
                projectId,
                rcGrpIdsLongList, startDateString!!, endDateString!!,
                zoneType= floorSelectionType.serverParam,
                timePeriod= graphContentType.serverParamForTimePeriod
            )
            //week view we have to send compare param and compare date range
            if (graphContentType == RunnigHrGraphContentType.WEEK_VIEW){
                // The comparison window is the seven days right before the selected start.
                // Example: a range starting on day 15 gives a comparison from day 8 to day 14
                // (minus 7, then plus 6).
                val weekCalendar = getCalendarWithLocale(true)
                weekCalendar.time = selectedRangeInfo.startDate
                weekCalendar.add(Calendar.DATE,-7)

                requestRunningHrBody.compareStartDate = runningHrDateFormatter.format(weekCalendar.time)
                weekCalendar.add(Calendar.DATE,6)

                requestRunningHrBody.compareEndDate = runningHrDateFormatter.format(weekCalendar.time)
                requestRunningHrBody.isCompare = true
            }

            fetchRunningHrRecordsFromServer(requestRunningHrBody,
                selectedDateRangeValue,graphContentType,floorSelectionType)
        } else {
            changeTaskStatus(TaskStatus.SUCCESS(taskId))
        }
        runningHrFloorInfoDao.getRunningHrInfoListLiveData(selectedDateRangeValue,floorRCGrpIdsList)
        return runningHrFloorInfoDao.getRunningHrInfoListLiveData(selectedDateRangeValue,floorRCGrpIdsList)
    }

    /**
     * Same cache check, key and request build as getRunningHRInfoListLivedata, but against the
     * energy-consumption table and ENERGY_CONSUMPTION status. The row count comes from that DAO's
     * getRunningHrInfoCount.
     */
    override fun getEnergyConsumptionInfoListLivedata(
        projectId: String,
        graphContentType: RunnigHrGraphContentType,
        floorSelectionType: FloorSelectionType,
        floorRCGrpIdsList: List<String>,
        selectedRangeInfo: SelectedRangeInfo,
        comparisonRangeInfo: SelectedRangeInfo?
    ): LiveData<List<EnergyConsumptionInfo>> {
        val taskId = TaskId.ENERGY_CONSUMPTION
        changeTaskStatus(TaskStatus.WORKING(taskId))
        val energyConsumptionFloorInfoDao = localDataSource.getEnergyConsumptionFloorInfoDao()

        val startDateString = runningHrDateFormatter.format(selectedRangeInfo.startDate)
        val endDateString = runningHrDateFormatter.format(selectedRangeInfo.endDate)
        val selectedDateRangeValue = startDateString + "_TO_" + endDateString

        val totalFloors = if (floorSelectionType == FloorSelectionType.PROJECT) 1
                          else floorRCGrpIdsList.size
        val recoredsOfthisDate = energyConsumptionFloorInfoDao
            .getRunningHrInfoCount(selectedDateRangeValue, floorRCGrpIdsList)

        //check for all floors exists or not if not exists then need to download and delete existing ones if any
        if (recoredsOfthisDate < totalFloors) {
            energyConsumptionFloorInfoDao.deleteSelectedFloor(selectedDateRangeValue, floorRCGrpIdsList)

            val rcGrpIdsLongList = floorRCGrpIdsList.map { x -> x.toLongOrNull() ?: 0L }
            val requestRunningHrBody = RequestRunningHrBody(
                projectId,
                rcGrpIdsLongList,startDateString!!, endDateString!!,
                zoneType= floorSelectionType.serverParam,
                timePeriod= graphContentType.serverParamForTimePeriod
            )

            //week view we have to send compare param and compare date range
            if (graphContentType == RunnigHrGraphContentType.WEEK_VIEW){
                val weekCalendar = getCalendarWithLocale(true)
                weekCalendar.time = selectedRangeInfo.startDate
                weekCalendar.add(Calendar.DATE,-7)

                requestRunningHrBody.compareStartDate = runningHrDateFormatter.format(weekCalendar.time)
                weekCalendar.add(Calendar.DATE,6)

                requestRunningHrBody.compareEndDate = runningHrDateFormatter.format(weekCalendar.time)
                requestRunningHrBody.isCompare = true
            }
            fetchEnergyConsumptionRecordsFromServer(requestRunningHrBody,
                selectedDateRangeValue,graphContentType,floorSelectionType)
        } else {
            changeTaskStatus(TaskStatus.SUCCESS(taskId))
        }
        return energyConsumptionFloorInfoDao.getEnergyConsumptionInfoListLiveData(selectedDateRangeValue,floorRCGrpIdsList)

    }

    /**
     * No cache check: every call requests the range again. The returned LiveData is keyed by
     * projectId and the same range string that fetchPeakDayDataFromServer writes.
     */
    override fun getProjectPeakDayInfoLiveData(
        selectedRangeInfo: SelectedRangeInfo,
        projectId:String
    ):LiveData<List<PeakDayInfo>> {
        val taskId = TaskId.PEAK_DAY
        changeTaskStatus(TaskStatus.WORKING(taskId))
        val startDateString = runningHrDateFormatter.format(selectedRangeInfo.startDate)
        val endDateString = runningHrDateFormatter.format(selectedRangeInfo.endDate)
        val selectedDateRangeValue = startDateString + "_TO_" + endDateString

        val requestPeakDayBody = RequestPeakDayBody(projectId,startDateString!!, endDateString!!)
        fetchPeakDayDataFromServer(requestPeakDayBody,selectedDateRangeValue,projectId)
        val peakDayInfoDao = localDataSource.getProjectPeakDayInfoDao()
        return peakDayInfoDao.getPeakDayLivedata(projectId,selectedDateRangeValue)
    }

    /**
     * Every call refetches the outside temperature, and the LiveData is keyed by projectId only.
     */
    override fun getProjectOutSideTempLiveData(projectId: String): LiveData<List<OutSideTempInfo>> {
        val taskId = TaskId.OUTSIDE_TEMP
        changeTaskStatus(TaskStatus.WORKING(taskId))
        fetchOutSideTempFromServer(projectId)
        return localDataSource.getProjectOutSideTempDao().getOutSideTempLivedata(projectId)
    }


    /**
     * A missing end date is sent as an empty string. The three top-trend requests run one after
     * another in an IO coroutine. All stored top-trend rows are then deleted and a single row for
     * this range is inserted, with null responses kept as null fields. The returned LiveData reads
     * that table without a range filter.
     */
    override fun getTopTrendData(selectedRangeInfo: SelectedRangeInfo, projectId: String): LiveData<List<TopTrendDataInfo>> {

        val startDate = runningHrDateFormatter.format(selectedRangeInfo.startDate)
        val endDate = selectedRangeInfo.endDate?.let { runningHrDateFormatter.format(it) } ?: ""

        val rangeValue = "$startDate${"_TO_"}$endDate"
        val requestPeakDayBody = RequestPeakDayBody(projectId, startDate, endDate)
        val taskId = TaskId.TOP_DATA_TREND
        changeTaskStatus(TaskStatus.WORKING(taskId))
        CoroutineScope(Dispatchers.IO).launch {
            val topRunningHoursUnit = remoteDataSource.getTopRunningHoursUnit(requestPeakDayBody)
            val topEnergyConsumingZone = remoteDataSource.getTopEnergyConsumingZone(requestPeakDayBody)
            val topEnergyConsumingHour = remoteDataSource.getTopEnergyConsumingHour(requestPeakDayBody)
            localDataSource.getTopTrendDataDao().deleteAll()
            localDataSource.getTopTrendDataDao().insert(TopTrendDataInfo(rangeValue, projectId,
                    topRunningHoursUnit?.topRunningHourUnits, topEnergyConsumingZone?.topEnergyConsumingZones,
                    topEnergyConsumingHour?.hourlyEnergyDataConsumingResponseList))
            changeTaskStatus(TaskStatus.SUCCESS(taskId))
        }
        return localDataSource.getTopTrendDataDao().getTopRunningHourLiveData()
    }

    /**
     * Suspending pass-throughs to the energy-rate endpoints; nothing is cached and no task status
     * is reported.
     */
    override suspend fun setAsmPlan(requestEnergyRatesBody: RequestEnergyRatesBody): String? {
        return remoteDataSource.saveEnergyRates(requestEnergyRatesBody)
    }

    override suspend fun updateAsmBillingPlan(requestEnergyRatesBody: RequestEnergyRatesBody): String? {
        return remoteDataSource.updateEnergyRates(requestEnergyRatesBody)
    }

    override suspend fun getAsmBillingPlan(projectId: String): RequestEnergyRatesBody? {
        return remoteDataSource.getEnergyRates(projectId)
    }

    /**
     * The label update runs on a background thread; the caller gets no completion signal.
     */
    override fun updateCancelButtonLabel(cancelTextLabel: String, notificationId: Int) {
        backgroundThread {
            localDataSource.getInAppNotificationDao()
                    .updateCancelButtonLabel(cancelTextLabel, notificationId)
        }
    }

    //**Running Hrs****************************************************************************************//
    private fun getSelectedRangeValueForRunningHr(selectedRangeInfo: SelectedRangeInfo): String {
        // Builds the same start_TO_end key used by the running-hour and energy caches, so
        // outside-temperature rows written by those fetches are found by
        // getProjectOutsideTempInfoLiveData.
        return "${runningHrDateFormatter.format(selectedRangeInfo.startDate)}${"_TO_"}${runningHrDateFormatter.format(selectedRangeInfo.endDate)}"
    }

    /***
     * Fetch Running Hrs record for Selected Date Range from server
     */
    private fun fetchRunningHrRecordsFromServer(requestRunningHrBody: RequestRunningHrBody,
                                                selectedDateRangeValue: String,
                                                graphContentType: RunnigHrGraphContentType,
                                                floorSelectionType: FloorSelectionType) {
        val taskId = TaskId.RUNNING_HR_LIST
        changeTaskStatus(TaskStatus.WORKING(taskId))
        // On success a background block turns each zone into a RunningHrInfo with range totals and
        // bounds. It stores those rows and the outdoor temperatures under the range key, then
        // records the project's running-hour start date. A null outdoor temperature list is stored
        // as an empty list.
        remoteDataSource.getRunningHrData(requestRunningHrBody, object : RemoteDataSourceCallback<ResponseRunningHr> {
            override fun onSuccess(responseData: ResponseRunningHr) {
                backgroundThread {

                    val currentOutDoorTemp = responseData.outDoorTemp?.currentOutDoorTemperatures
                            ?: arrayListOf()
                    // In a project-wide view the row id is the project id; otherwise it is the
                    // zone id. That matches the ids the cache check counts.
                    val runningHrInfoList: List<RunningHrInfo> = responseData.zonesEnergyData?.map {
                        val runningHrInfo = RunningHrInfo(selectedDateRangeValue,
                                if (floorSelectionType == FloorSelectionType.PROJECT) requestRunningHrBody.projectId else it.id.toString(),
                                it.title,
                                listRunningHrs = it.runningHoursData,
                                isDataAvaliable = it.runningHoursData != null,
                                projectId = requestRunningHrBody.projectId,
                                lastUpdatedOn = responseData.lastUpdatedOn)
                        // Walks the hourly entries to build the range summary, with a null value
                        // counting as 0. Example: runningHr values 5, 3 and 7 give total 15,
                        // minimum 3 and maximum 7. With no entries the minimum stays 24 and the
                        // maximum 0. diff values are summed into previousRangeDif.
                        var totalRunningHr = 0F
                        var minRunningHr = 24F
                        var maxRunningHr = 0F
                        var minTemp = 60F
                        var maxTemp = 0F
                        var totalDiff = 0f
                        runningHrInfo.listRunningHrs?.forEach {
                            try {
                                // A time that fails to parse leaves that entry's timeInMillis as
                                // it was; the entry still counts toward the totals.
                                it.timeInMillis = runningHrDateFormatter.parse(it.time).time
                            } catch (e: Exception) {
                            }
                            val runningHr = it.runningHr ?: 0f
                            val maxTemp2 = it.maxTemp ?: 0f
                            val minTemp2 = it.minTemp ?: 0f
                            totalRunningHr += runningHr
                            if (runningHr < minRunningHr) {
                                minRunningHr = runningHr
                            }
                            if (runningHr > maxRunningHr) {
                                maxRunningHr = runningHr
                            }
                            if (minTemp2 < minTemp) {
                                minTemp = minTemp2
                            }
                            if (maxTemp2 > maxTemp) {
                                maxTemp = maxTemp2
                            }
                            totalDiff += it.diff ?: 0f

                        }
                        // The total is written only when positive, so a range of zeros or no
                        // entries keeps the model's default.
                        if (totalRunningHr > 0) {
                            runningHrInfo.totalHrsInRange = totalRunningHr
                        }
                        runningHrInfo.minHrsInRange = if (minRunningHr == Float.MAX_VALUE) 24F else minRunningHr
                        runningHrInfo.maxHrsInRange = if (maxRunningHr == Float.MIN_VALUE) 24F else maxRunningHr
                        runningHrInfo.minTempInRange = if (minTemp == Float.MAX_VALUE) 60F else minTemp
                        runningHrInfo.maxTempInRange = if (maxTemp == Float.MIN_VALUE) 60F else maxTemp
                        runningHrInfo.previousRangeDif = totalDiff
                        runningHrInfo
                    } ?: getDummyRunningHrInfo(selectedDateRangeValue, requestRunningHrBody)
                    val projectOutsideTempInfo = ProjectOutsideTempInfo(selectedDateRangeValue, requestRunningHrBody.projectId, currentOutDoorTemp)
                    localDataSource.getProjectOutsideTempInfoDao().insert(projectOutsideTempInfo)
                    localDataSource.getRunningHrFloorInfoDao().insert(runningHrInfoList)
                    // The record start date is moved to midnight in the locale calendar. When it
                    // fails to parse, the value comes from getCalendarWithLocale(true) instead.
                    // The value is saved on the project and sent with SUCCESS.
                    val recordStartDateInLong: Long = try {
                        getCalendarWithLocale().apply {
                            this.timeInMillis = runningHrDateFormatter.parse(responseData.recordStartDate).time
                            setMidnight()
                        }.timeInMillis
                    } catch (e: Exception) {
                        getCalendarWithLocale(true).timeInMillis
                    }
                    logDetails("STARTTTT Running $recordStartDateInLong ${responseData.recordStartDate} ${runningHrDateFormatter.format(Date(recordStartDateInLong))}")
                    localDataSource.getProjectEnergyAndErrorInitializationStuffDao()
                            .updateProjectRunningHrStartDate(requestRunningHrBody.projectId,
                                    recordStartDateInLong)
                    // A response carrying appErr is routed through onError after the rows above
                    // are written. Dummy rows are then inserted as well, and ERROR is reported
                    // instead of SUCCESS.
                    if (responseData.appErr != null) {
                        onError(responseData.appErr!!)
                    } else {
                        changeTaskStatus(TaskStatus.SUCCESS(taskId, recordStartDateInLong))
                    }
                }
            }

            override fun onError(appErr: AppErr) {
                // On failure the dummy rows are stored for the range before ERROR is reported with
                // the AppErr.
                val dummyRunningHrInfo = getDummyRunningHrInfo(selectedDateRangeValue, requestRunningHrBody)
                localDataSource.getRunningHrFloorInfoDao().insert(dummyRunningHrInfo)
                changeTaskStatus(TaskStatus.ERROR(taskId, appErr))
            }
        })
    }


    /**
     * Mirrors fetchRunningHrRecordsFromServer for energy consumption. It builds
     * EnergyConsumptionInfo rows keyed by range and zone or project id, stores them with outdoor
     * temperatures, and records the energy start date. It reports under ENERGY_CONSUMPTION.
     */
    private fun fetchEnergyConsumptionRecordsFromServer(requestRunningHrBody: RequestRunningHrBody,
                                                        selectedDateRangeValue: String,
                                                        graphContentType: RunnigHrGraphContentType,
                                                        floorSelectionType: FloorSelectionType){
        val taskId = TaskId.ENERGY_CONSUMPTION
        changeTaskStatus(TaskStatus.WORKING(taskId))
        remoteDataSource.getEnergyConsumptionData(requestRunningHrBody,object : RemoteDataSourceCallback<ResponseEnergyConsumption>{
            override fun onError(appErr: AppErr) {
                // Dummy rows are inserted only when the helper returns any; ERROR is reported
                // either way.
                val dummyList = getDummyEnergyConsumptionInfo(selectedDateRangeValue,requestRunningHrBody)
                if(dummyList.isNotEmpty()){ localDataSource.getEnergyConsumptionFloorInfoDao().insert(dummyList )
                }
                changeTaskStatus(TaskStatus.ERROR(taskId, appErr))
            }
            override fun onSuccess(t: ResponseEnergyConsumption) {
                backgroundThread {
                    val currentOutDoorTemperatures =
                        t.outDoorTemp?.currentOutDoorTemperatures ?: arrayListOf()
                    val list = t.zonesEnergyData?.map {
                        val energyConsumptionInfo = EnergyConsumptionInfo(
                            selectedDateRangeValue,
                            if (floorSelectionType == FloorSelectionType.PROJECT) requestRunningHrBody.projectId else it.id.toString(),
                            it.title,
                            null,
                            null,
                            null,
                            null,
                            it.energyData,
                            null,
                            null,
                            requestRunningHrBody.projectId,
                            isDataAvaliable = it.energyData != null,
                            lastUpdatedOn = t.lastUpdatedOn
                        )
                        // Collect totals and min/max bounds of usage and temperature over the range
                        var minTempInRange = 60F
                        var minHrsInRange = 24F
                        var totalHrsInRange = 0F
                        var maxHrsInRange = 0F
                        var maxTempInRange = 0F
                        var previousRangeDif = 0F
                        energyConsumptionInfo.listEnergyConsumption?.forEach { content ->
                            try {
                                content.timeInMillis = runningHrDateFormatter.parse(content.time).time
                            } catch (e: Exception) {
                            }
                            // energyData takes the place runningHr has in the running-hour fetch.
                            // Example: values 2.5 and 4 give total 6.5, minimum 2.5 and maximum 4,
                            // with null counting as 0.
                            val energy = content.energyData ?: 0F
                            totalHrsInRange += energy
                            if (energy < minHrsInRange) {
                                minHrsInRange = energy
                            }
                            if (energy > maxHrsInRange) {
                                maxHrsInRange = energy
                            }
                            val maxTemp = content.maxTemp ?: 0F
                            val minTemp = content.minTemp ?: 0F
                            if (minTemp < minTempInRange) {
                                minTempInRange = minTemp
                            }
                            if (maxTemp > maxTempInRange) {
                                maxTempInRange = maxTemp
                            }
                            previousRangeDif += content.diff ?: 0F
                        }

                        with(energyConsumptionInfo) {
                            if (totalHrsInRange > 0F) this.totalHrsInRange = totalHrsInRange
                            this.minHrsInRange = if (minHrsInRange == Float.MAX_VALUE) 24F else minHrsInRange
                            this.maxHrsInRange = if (maxHrsInRange == Float.MIN_VALUE) 24F else maxHrsInRange
                            this.minTempInRange = if (minTempInRange == Float.MAX_VALUE) 60F else minTempInRange
                            this.maxTempInRange = if (maxTempInRange == Float.MIN_VALUE) 60F else maxTempInRange
                            this.previousRangeDif = previousRangeDif
                        }

                        energyConsumptionInfo
                    } ?: getDummyEnergyConsumptionInfo(
                        selectedDateRangeValue,
                        requestRunningHrBody
                    )
                    localDataSource.getProjectOutsideTempInfoDao()
                        .insert(
                            ProjectOutsideTempInfo(
                                selectedDateRangeValue,
                                requestRunningHrBody.projectId,
                                currentOutDoorTemperatures
                            )
                        )
                    localDataSource.getEnergyConsumptionFloorInfoDao()
                        .insert(list)

                    // Same midnight parsing and fallback as the running-hour fetch; the value is
                    // stored as the energy-consumption start date.
                    val startRecordingDate = try {
                        getCalendarWithLocale().apply {
                            this.timeInMillis =
                                runningHrDateFormatter.parse(t.recordStartDate).time
                            setMidnight()
                        }.timeInMillis
                    } catch (e: Exception) {
                        getCalendarWithLocale(true).timeInMillis
                    }
                    logDetails(
                        "STARTTTT ${startRecordingDate} ${t.recordStartDate} ${runningHrDateFormatter.format(
                            Date(startRecordingDate)
                        )}"
                    )
                    localDataSource.getProjectEnergyAndErrorInitializationStuffDao()
                        .updateProjectEnergyConsumptionStartDate(
                            requestRunningHrBody.projectId,
                            startRecordingDate
                        )



                    // An appErr in the response goes through onError after the writes; otherwise
                    // SUCCESS carries the start date.
                    t.appErr?.run {
                        onError(this)
                    } ?: changeTaskStatus(
                        TaskStatus.SUCCESS(taskId, startRecordingDate)
                    )
                }
            }

        })
    }
    /**
     * On success the energy data are stored as one PeakDayInfo under the range key on a background
     * thread. On failure the stored rows are left untouched and ERROR is reported with the AppErr.
     */
    private fun fetchPeakDayDataFromServer(requestPeakDayBody: RequestPeakDayBody,
                                           selectedDateRangeValue: String,
                                           projectId: String){
        val taskId = TaskId.PEAK_DAY
        changeTaskStatus(TaskStatus.WORKING(taskId))

        remoteDataSource.getPeakDayData(requestPeakDayBody,object : RemoteDataSourceCallback<ResponsePeakday>{
            override fun onError(appErr: AppErr) = changeTaskStatus(TaskStatus.ERROR(taskId, appErr))
            override fun onSuccess(t: ResponsePeakday) {
                backgroundThread {
                    val peakDayInfo = PeakDayInfo(selectedDateRangeValue, requestPeakDayBody.projectId, t.energyDatas)
                    localDataSource.getProjectPeakDayInfoDao().insert(peakDayInfo)
                    changeTaskStatus(TaskStatus.SUCCESS(taskId))
                }
            }

        })

    }

    /**
     * Stores the server's outdoor temperature list as one OutSideTempInfo per project on a
     * background thread.
     */
    private fun fetchOutSideTempFromServer(projectId: String){
        val taskId = TaskId.OUTSIDE_TEMP
        changeTaskStatus(TaskStatus.WORKING(taskId))
        remoteDataSource.getOutDoorTemperature(projectId,object : RemoteDataSourceCallback<OutSideTempResponse>{
            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(taskId,appErr))
            }

            override fun onSuccess(t: OutSideTempResponse) {
                backgroundThread {
                    val info = OutSideTempInfo(projectId,t.outdoorTempDtos)
                    localDataSource.getProjectOutSideTempDao().insert(info)
                    changeTaskStatus(TaskStatus.SUCCESS(taskId))
                }
            }

        })
    }

    /**
     * Starts a refetch and returns the stored total-usage rows for the project at once.
     */
    override fun getTotalUsesLiveData(projectId: String): LiveData<List<TotalUsesInfo>> {
        val id = TaskId.TOTAL_USAGE
        changeTaskStatus(TaskStatus.WORKING(id))
        fetchTotalUsesFromServer(projectId)
        return localDataSource.getTotalUsesDao().getOutSideTempLivedata(projectId)
    }

    private fun fetchTotalUsesFromServer(projectId: String){
        val taskId = TaskId.TOTAL_USAGE
        changeTaskStatus(TaskStatus.WORKING(taskId))
        remoteDataSource.getTotalUses(projectId,object : RemoteDataSourceCallback<TotalUsesResponse>{
            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(taskId,appErr))
            }
            override fun onSuccess(t: TotalUsesResponse) {
                backgroundThread {
                    // The single response is wrapped in a one-item list because TotalUsesInfo
                    // holds a list.
                    val list: ArrayList<TotalUsesResponse> = arrayListOf(t)
                    val info = TotalUsesInfo(projectId,  list)
                    localDataSource.getTotalUsesDao().insert(info)
                    changeTaskStatus(TaskStatus.SUCCESS(taskId))
                }
            }

        })
    }

    override fun getFloorNames(floorIdList: List<Long>): List<String>{
        return  localDataSource.getZoneSetDetailDao().getZonesNames(floorIdList)
    }


    override fun getProjecteerorAndInitializationStuffLivedata(projectId: String): LiveData<ProjectEnergyAndErrorInitializationStuff> {
        return localDataSource.getProjectEnergyAndErrorInitializationStuffDao()
            .getProjecteerorAndInitializationStuffLivedata(projectId)
    }

    /**
     * Synchronous read, used by the notification sync to decide whether an app-update notification
     * is left out of the insert.
     */
    override fun getForceUpdateData(): ForceUpdateInfo?{
        return localDataSource.getForceUpdateInfoDao()
            .getForceUpdateInfo()
    }

    override fun getTop5FloorIdsList(projectId: String):   List<Long>{
        return localDataSource.getZoneSetDetailDao()
            .getTop5ZoneIdsList(projectId)
    }


    override fun getProjectGatewayListLivedata(projectId:String): LiveData<ProjectGatewayInformation?> {
        return localDataSource.getProjectInfoDao()
            .getProjectGatewayListLivedata(projectId)
    }

    override fun getProjectOutsideTempInfoLiveData(
        selectedRangeInfo: SelectedRangeInfo,
        projectId: String
    ): LiveData<ProjectOutsideTempInfo> {
        val rangeValue =
            getSelectedRangeValueForRunningHr(selectedRangeInfo)
        return localDataSource.getProjectOutsideTempInfoDao()
            .getProjectOutsiteTempInfpLivedata(
                projectId,
                rangeValue
            )
    }


    /**
     * Connects the socket with the current user's id, which is null when no user details are
     * stored.
     */
    override fun startListeningNotificationUpdates() {
        websocketController.connectUSer(
            getUserDetails()?.userID
        )
    }

    /**
     * On success a background block writes the details into the project row. Progress is reported
     * under PROJECT_DETAILS.
     */
    override fun loadProjectDetails(projectId: String) {
        val taskId = TaskId.PROJECT_DETAILS
        changeTaskStatus(
            TaskStatus.WORKING(
                taskId
            )
        )
        remoteDataSource.loadProjectDetails(
            projectId,
            object : RemoteDataSourceCallback<ProjectDetails> {
                override fun onError(appErr: AppErr) {
                    changeTaskStatus(TaskStatus.ERROR(taskId))
                }

                override fun onSuccess(t: ProjectDetails) {
                    backgroundThread {
                        changeTaskStatus(TaskStatus.SUCCESS(taskId))
                        val projectDao = localDataSource.getProjectInfoDao()
                        // A result of 1 means the row exists, and only its details column is
                        // updated. Otherwise a new row holding the id and the details is inserted.
                        if (projectDao.checkProjectIdExist(projectId) == 1) {
                            projectDao.updateProjectCompleteDetails(projectId, t)
                        } else {
                            val projectDetails = ProjectInfoDetail(projectId).apply { this.competeDetails = t }
                            projectDao.insert(projectDetails)
                        }
                    }
                }

            })
    }

    override fun getProjectDetailsLivedata(projectId: String): LiveData<ProjectDetails> {
        return localDataSource.getProjectInfoDao()
            .getProjectCompeteDetailsLivedata(
                projectId
            )
    }
    override fun stopListeningNotificationUpdates() {
        websocketController.stopListeningNotificationUpdates()
    }


    /**
     * Triggers a server fetch only when the notification table is empty, then returns a paged
     * source for the category. The four alert categories share one query that lists all four, so
     * each alert tab shows the same combined set.
     */
    override fun getInAppNotificationDataSource(notificationCategory: NotificationCategory): DataSource.Factory<Int, InAppNotficationDetail> {
        val inAppNotificationDao = localDataSource.getInAppNotificationDao()
        if (inAppNotificationDao.getAllNotificationCount() == 0) {
            fetchNotificationFromServer()
        }

        return when (notificationCategory) {
            NotificationCategory.ALL -> inAppNotificationDao.getAllInAppNotificationDataSource()
            NotificationCategory.Alerts, NotificationCategory.Alerts_Project, NotificationCategory.Alerts_Gateway, NotificationCategory.Alert_EcoGenius -> inAppNotificationDao.getAllInAppNotificationDataSourceByCategory(
                listOf(NotificationCategory.Alerts, NotificationCategory.Alerts_Project, NotificationCategory.Alerts_Gateway, NotificationCategory.Alert_EcoGenius)
            )
            NotificationCategory.Errors -> inAppNotificationDao.getAllInAppNotificationDataSourceByCategory(
                NotificationCategory.Errors
            )
            NotificationCategory.Reminder -> inAppNotificationDao.getAllInAppNotificationDataSourceByCategory(
                NotificationCategory.Reminder
            )
            NotificationCategory.Unread -> inAppNotificationDao.getAllUnreadInAppNotificationDataSource()
            NotificationCategory.Approvals -> inAppNotificationDao.getAllInAppNotificationDataSourceByCategory(
                NotificationCategory.Approvals
            )
            NotificationCategory.Account -> inAppNotificationDao.getAllInAppNotificationDataSourceByCategory(
                NotificationCategory.Account
            )
        }
    }

    /**
     * Syncs in-app notifications into the database on a background thread. Each item gets its
     * first id as notificationId, parsed date info and any stored rediscovery info. Each item's id
     * is added to a list used for the per-id delete below. The list is then filtered and inserted.
     * The paged-loading record under this task id's name acts as a guard against overlapping
     * fetches.
     */
    override fun fetchNotificationFromServer() {
        val taskId = TaskId.NOTIFICATION_LIST
        val pagedKey = taskId.name
        changeTaskStatus(TaskStatus.WORKING(taskId))
        // A fetch already in LOADING returns here. ERROR and LOADED both let the next call
        // through.
        if (getPagedLoadingContent(pagedKey).currentLoadingStatus == PagedLoadingStatus.LOADING)
            return
        updatePageLoadingStatus(pagedKey, PagedLoadingStatus.LOADING)
        remoteDataSource.fetchInAppNotificationList(object :
            RemoteDataSourceCallback<List<InAppNotficationDetail>> {
            override fun onSuccess(t: List<InAppNotficationDetail>) {
                val inAppNotificationDao = localDataSource.getInAppNotificationDao()
                backgroundThread {
                    if (t.isNotEmpty()) {
                        val notificationListSize = ArrayList<Int>()

                        val dateTimeFormater = DateTimeFormater()


                        var appUpdateNoftificationId = 0
                        t.forEach { inAppNotficationDetail ->

                            val notificationId = inAppNotficationDetail.id?.get(0) ?: 0
                            inAppNotficationDetail.notificationId = notificationId

                            inAppNotficationDetail.notificationDateTimeInfo =
                                dateTimeFormater.getNotificationDateTimeInfoFromUtcTime(
                                    inAppNotficationDetail.createdAt ?: ""
                                )





                            val isMandatory = inAppNotficationDetail.mandatory

                            // The rediscovery info already stored for this id is copied onto the
                            // incoming item, so the insert does not lose it.
                            val reDiscoveryGatewayInfo =
                                inAppNotificationDao.getNotificationRediscoveryInfo(inAppNotficationDetail.notificationId)

                            inAppNotficationDetail.reDiscoveryGatewayInfo = reDiscoveryGatewayInfo


                            // Records the id of an Android update notification when the stored
                            // force-update info reports no pending update. That item is then left
                            // out of the insert by the filter below.
                            if (inAppNotficationDetail.notificationActionInfo?.action == NotificationAction.AppAndroidUpdate) {
                                // true only when update info is known and no update is pending
                                val isUpdateAvailable = getForceUpdateData()?.let {
                                    !it.isUpdateAvaliable()
                                } ?: false

                                if (isUpdateAvailable) {
                                    appUpdateNoftificationId =
                                        inAppNotficationDetail.notificationId
                                }

                            }


                            // The stored copies of these ids are deleted before the insert.
                            notificationListSize.add(inAppNotficationDetail.notificationId)
                        }


                        if (notificationListSize.isNotEmpty()) {
                            Log.d(TAG, "NotificationListSize: " + notificationListSize.size + " ")

                            for (i in 0 until notificationListSize.size) {
                                inAppNotificationDao.deleteNotificationNotInSingle(notificationListSize[i])
                            }

                            // iOS update notifications and the recorded Android update
                            // notification are excluded; all others are inserted.
                            val filteredList = t.filter { nItem ->
                                val nAction = nItem.notificationActionInfo?.action
                                if (nAction == NotificationAction.AppiOSUpdate) {
                                    return@filter false
                                }
                                if (nItem.notificationId == appUpdateNoftificationId) {
                                    return@filter false
                                }
                                return@filter true
                            }

                            inAppNotificationDao.insert(filteredList)
                        }
                    } else
                        inAppNotificationDao.deleteAll()
                    // An empty server list clears the whole table. Either way LOADED is set at the
                    // end, which releases the guard for the next fetch.
                    changeTaskStatus(TaskStatus.SUCCESS(taskId))
                    updatePageLoadingStatus(pagedKey, PagedLoadingStatus.LOADED)
                }
            }

            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(taskId))
                updatePageLoadingStatus(pagedKey, PagedLoadingStatus.ERROR)
            }
        })
    }

    /**
     * Sends the ids of all stored unread notifications in one socket message on a background
     * thread. Nothing is sent when there are none, and the callbacks ignore the result.
     */
    override fun changeReadStatusOfUnreadNotifications() {
        backgroundThread {
            val dbNotificationIdsToChangeReadStatus =
                localDataSource.getInAppNotificationDao().getAllUnreadNotificationIds()

            if (dbNotificationIdsToChangeReadStatus.isEmpty())
                return@backgroundThread

            websocketController.sendMessageToServer(
                RequestBodyForUserSpecificMsg(
                    dbNotificationIdsToChangeReadStatus
                ), object : RemoteDataSourceCallback<Unit> {
                    override fun onError(appErr: AppErr) {
                    }

                    override fun onSuccess(t: Unit) {
                    }
                },
                getUserDetails()?.userID
            )
        }
    }

    /**
     * Sends the ids of every non-mandatory, non-actionable notification with the second argument
     * true. An empty id list reports SUCCESS without a message.
     */
    override fun clearAllNonMandatoryAndNonActionableNotifications() {
        val taskId = TaskId.NOTIFICATION_ACTION
        changeTaskStatus(TaskStatus.WORKING(taskId))
        backgroundThread {
            val notficationIds =
                localDataSource.getInAppNotificationDao().getAllNonMandatoryAndNonActionableNotificationIds()


            if (notficationIds.isEmpty()) {
                changeTaskStatus(TaskStatus.SUCCESS(taskId))
                return@backgroundThread
            }
            websocketController.sendMessageToServer(
                RequestBodyForUserSpecificMsg(notficationIds, true), object : RemoteDataSourceCallback<Unit> {
                    override fun onError(appErr: AppErr) {
                        changeTaskStatus(TaskStatus.ERROR(taskId, appErr))
                    }

                    override fun onSuccess(t: Unit) {
                        changeTaskStatus(TaskStatus.SUCCESS(taskId))
                    }
                },
                getUserDetails()?.userID
            )
        }
    }

    /**
     * Sends a message for one notification with isStrip true and readStatus and clearStatus false,
     * on a background thread.
     */
    override fun removeNotificationFromStrip(notificationId: Int) {
        val taskId = TaskId.NOTIFICATION_ACTION
        changeTaskStatus(TaskStatus.WORKING(taskId))

        backgroundThread {
            websocketController.sendMessageToServer(
                RequestBodyForNotificationSpecificMsg(
                    messageId = notificationId,
                    isStrip = true,
                    readStatus = false,
                    clearStatus = false
                ), object : RemoteDataSourceCallback<Unit> {
                    override fun onError(appErr: AppErr) {
                        changeTaskStatus(TaskStatus.ERROR(taskId, appErr))
                    }

                    override fun onSuccess(t: Unit) {
                        changeTaskStatus(TaskStatus.SUCCESS(taskId))
                    }
                },
                getUserDetails()?.userID
            )
        }
    }

    /**
     * Runs three steps in order on a background thread: refreshPageApi for the screen, clearing
     * the refresh flag on every stored notification, then the socket message for this id with
     * clearAllStatus and kindlyRefresh false.
     */
    override fun updateKindlyRefreshNotificationStatus(
        notificationId: Int,
        appScreen: AppScreen
    ) {
        val taskId = TaskId.NOTIFICATION_ACTION
        changeTaskStatus(TaskStatus.WORKING(taskId))

        backgroundThread {
            refreshPageApi(appScreen)
            localDataSource.getInAppNotificationDao()
                .updateKindlyRefreshNotificationStatusOfAll()
            websocketController.sendMessageToServer(
                RequestBodyForUserSpecificMsg(
                    listOf(notificationId), clearAllStatus = false, kindlyRefresh = false
                ), object : RemoteDataSourceCallback<Unit> {
                    override fun onError(appErr: AppErr) {
                        changeTaskStatus(TaskStatus.ERROR(taskId, appErr))
                    }

                    override fun onSuccess(t: Unit) {
                        changeTaskStatus(TaskStatus.SUCCESS(taskId))
                    }
                },
                getUserDetails()?.userID
            )
        }
    }

    private fun refreshPageApi(appScreen: AppScreen?) {
        if (appScreen == null)
            return
        when (appScreen) {
            AppScreen.UserDetailPopUp -> {
                TODO()
            }
            AppScreen.ProjectOverview -> {
            }
            AppScreen.InstallerDashboard -> {
            }
            AppScreen.UsersSection -> {
                TODO()
            }
            AppScreen.GatewayDetailsPopUp -> {
            }
            AppScreen.ProjectDetailPopUp -> {
                TODO()
            }
            AppScreen.AppSettings -> {
                TODO()
            }
        AppScreen.AllScreens -> TODO()
        AppScreen.OperaionView_Dashboard -> {
            TODO()
        }
        AppScreen.OperaionView_Overview -> {
            TODO()
        }
        AppScreen.OperaionView_SCHEDULING -> {
            TODO()
        }
        AppScreen.OperaionView_ODU_MGMNT -> {
            TODO()
        }
        AppScreen.OperaionView_ENERGY_DATA -> {
            TODO()
        }
        AppScreen.OperaionView_ERROR -> {
            TODO()
        }
        }
    }

    override fun getNonMandatoryAndNonActionableNotificationCountLivedata(): LiveData<Int> {
        return localDataSource.getInAppNotificationDao()
            .getNonMandatoryAndNonActionableNotificationCountLivedata()
    }

    override fun getUnreadNonMandatoryAndNonActionableNotificationCountLivedata(): LiveData<Int> {
        return localDataSource.getInAppNotificationDao()
            .getAllUnreadNonMandatoryAndNonActionableNotificationCountLivedata()
    }

    override fun getAllStripNotificationCoutLivedata(
        appScreen: AppScreen
        ,mandatory:Boolean
    ): LiveData<Int> {
        return localDataSource.getInAppNotificationDao()
            .getStripNotificationCountLiveDataForScreen(appScreen)
    }

    override fun getAllUnreadNotificationDatasource(
        appScreen: AppScreen
        ,isMandatory:Boolean
    ): DataSource.Factory<Int, InAppNotficationDetail> {
        return localDataSource.getInAppNotificationDao()
            .getUnreadNotificationDataSourceForScreen(appScreen)
    }

    override fun getStripNotificationDatasource(
        appScreen: AppScreen
        ,mandatory:Boolean
    ): DataSource.Factory<Int, InAppNotficationDetail> {
        return localDataSource.getInAppNotificationDao()
            .getStripNotificationDataSourceForScreen(appScreen)
    }

    override fun getAllUnreadNotificationCoutLivedata(
        appScreen: AppScreen
        ,isMandatory:Boolean
    ): LiveData<Int> {
        return localDataSource.getInAppNotificationDao()
            .getUnreadNotificationCountLiveDataForScreen(appScreen)
    }


    override suspend fun getGatewayDetailsAsync(venderThingId: String): GatewayDetailsInfo? {
        return remoteDataSource.getGatewayDetailsAsync(venderThingId)
    }

    /**
     * Maps the response to a result with a string resource. A successful response gives the
     * rediscover-started message. Any other response, including null, takes its message from
     * getRediscoveryApiFailErrorMsgFromResponse.
     */
    override suspend fun rediscoverGatewayAsync(thingDto: ThingDto): ResponseGatewayDiscoveryRediscovery {
        val response = remoteDataSource.rediscoverGatewayAsync(thingDto)
        return if (response?.isSuccessful == true)
            ResponseGatewayDiscoveryRediscovery(true, R.string.rediscover_process_started)
        else
            ResponseGatewayDiscoveryRediscovery(
                false,
                getRediscoveryApiFailErrorMsgFromResponse(response).msgResID
            )
    }

    /**
     * Sends a clear message for one notification from the caller's thread, without the background
     * switch the other notification actions use.
     */
    override fun clearNotification(notificationId: Int) {
        val taskId= TaskId.NOTIFICATION_ACTION
        changeTaskStatus(TaskStatus.WORKING(taskId))
        logDetails("SendMsg", "ERRRR")
        websocketController.sendMessageToServer(
            RequestBodyForNotificationSpecificMsg(notificationId)
            ,object:RemoteDataSourceCallback<Unit>{
                override fun onError(appErr: AppErr) {
                    changeTaskStatus(TaskStatus.ERROR(taskId, appErr))
                }

                override fun onSuccess(t: Unit) {
                    changeTaskStatus(TaskStatus.SUCCESS(taskId))
                }

            },
            getUserDetails()?.userID
        )
    }


    /**
     * Returns nothing. It fetches countries, states and time zones only when the country table is
     * empty, inserts them on a background thread, and ignores errors, so later calls retry while
     * the table stays empty.
     */
    override fun getCountryStateListLivedata() {
        val countryCount = localDataSource.getCountryInfoDao().getAllCountryList().size
        if (countryCount > 0) {
            return
        }
        remoteDataSource.getCountryStateList(object : RemoteDataSourceCallback<CountryStateDetail> {
            override fun onError(appErr: AppErr) {

            }

            override fun onSuccess(t: CountryStateDetail) {
                val countryInfoDao = localDataSource.getCountryInfoDao()
                val stateInfoDao = localDataSource.getStateInfoDao()
                val timeZoneDao = localDataSource.getTimeZoneWithRegionDao()

                backgroundThread {
                    countryInfoDao.insert(t.countryList)
                    stateInfoDao.insert(t.stateList)
                    timeZoneDao.insert(t.timezoneList)

                    val allCountryList = countryInfoDao.getAllCountryList()
                    val allStateList = stateInfoDao.getAllStateList()
                    logDetails("CountryList-> ${allCountryList.size}  StateList->${allStateList.size}")

                }
            }
        })
    }

    /**
     * Cities are inserted on the callback's thread, and SUCCESS carries the city list. The
     * returned LiveData is filtered by the request's stateId.
     */
    override fun getCityDetail(stateId: CityRequestDto): LiveData<List<CityInfo>> {
        val taskId = TaskId.CITY_LIST
        changeTaskStatus(TaskStatus.WORKING(taskId))
         remoteDataSource.getCityInfoList(stateId, object : RemoteDataSourceCallback<CityList> {
             override fun onError(appErr: AppErr) {
                 changeTaskStatus(TaskStatus.ERROR(taskId))
             }

             override fun onSuccess(t: CityList) {
                 val cityInfo = localDataSource.getCityInfoDao()
                 cityInfo.insert(t.cityList)
                 changeTaskStatus(TaskStatus.SUCCESS(taskId, t.cityList))

                 val allCityList = cityInfo.getAllCityList()
                 logDetails("cityList-> ${allCityList.size}")
             }
         })
        return localDataSource.getCityInfoDao().getAllCityListLivedata(stateId.stateId)
    }

    override fun getCountryListLivedata(): LiveData<List<CountryInfo>> {
       return localDataSource.getCountryInfoDao().getCountryListLiveData()
    }

    override fun getStateListLivedata(countryId:Int):LiveData<List<StateInfo>> {
      return  localDataSource.getStateInfoDao().getStateListLiveData(countryId)
    }

    override fun getTimeZoneListLivedata(region: String): LiveData<List<TimeZoneWithRegion>> {
       return  localDataSource.getTimeZoneWithRegionDao().getTimeZoneListLiveData(region)
    }

    /**
     * The server's string result is passed inside SUCCESS; failures carry the AppErr.
     */
    override fun replaceGateway(replaceGatewayDto: ReplaceGatewayDto) {

        val taskId = TaskId.REPLACE_GATEWAY
        changeTaskStatus(TaskStatus.WORKING(taskId))
         remoteDataSource.replaceGatewayDetail(replaceGatewayDto , object : RemoteDataSourceCallback<String> {
             override fun onError(appErr: AppErr) {
                 changeTaskStatus(TaskStatus.ERROR(taskId, appErr))

             }

             override fun onSuccess(t: String) {
                 changeTaskStatus(TaskStatus.SUCCESS(taskId,t))
             }

         })

    }

    /**
     * Suspending variant that returns the status instead of posting it. HTTP 400 maps to
     * ERR_RESP_OFFLINE_GATEWAY; any other failure, or a null response, maps to
     * ERR_RESP_SOMTHING_WRONG.
     */
    override suspend fun replaceGatewayAsyc(replaceGatewayDto: ReplaceGatewayDto):TaskStatus {
        val taskId = TaskId.REPLACE_GATEWAY
        val resp = remoteDataSource.replaceGatewayAsync(replaceGatewayDto)
        return if(resp?.isSuccessful == true){
            TaskStatus.SUCCESS(taskId)
        }else{
           val err =  if(resp?.code()==HttpURLConnection.HTTP_BAD_REQUEST){
                 AppErr.ERR_RESP_OFFLINE_GATEWAY
             }else{
               AppErr.ERR_RESP_SOMTHING_WRONG
           }
            TaskStatus.ERROR(taskId,err)
        }
    }

    /**
     * Requests an XLS running-hour report for the range and floors. It saves the file with the
     * same API-level branch as the other downloads, then shows a notification that opens the file.
     */
    override fun downloadRunningHrDetail(
        projectId: String, graphContentType: RunnigHrGraphContentType,
        floorSelectionType: FloorSelectionType,
        floorRCGrpIdsList: List<String>,
        selectedRangeInfo: SelectedRangeInfo,
        comparisonRangeInfo: SelectedRangeInfo?,
        isCompare: Boolean,
        isOutdoorTempEnable:Boolean?) {
        val taskId = TaskId.DOWNLOAD_REPORT
        changeTaskStatus(TaskStatus.WORKING(taskId))
        val startDate: String = runningHrDateFormatter.format(selectedRangeInfo.startDate)
        val endDate: String = runningHrDateFormatter.format(selectedRangeInfo.endDate)

        // Comparison dates are formatted only when isCompare is true; otherwise both are sent as
        // null.
        val compareStartDate: String?
        val compareEndDate: String?
        if (isCompare) {
            compareStartDate = runningHrDateFormatter.format(comparisonRangeInfo?.startDate)
            compareEndDate = runningHrDateFormatter.format(comparisonRangeInfo?.endDate)
        } else {
            compareStartDate = null
            compareEndDate = null
        }
        var requestBody: RequestRunningHrBody? = null
        if (floorSelectionType != null) {

            val floorRCGrpIds: List<Long>

            // Floor ids that are not numbers become 0 in the request.
            floorRCGrpIds = floorRCGrpIdsList.map {
                it.toLongOrNull() ?: 0L
            }

            val floorId = floorRCGrpIds
            val timePeriodParamval: String = graphContentType.serverParamForTimePeriod

            val floorSelectionTypeParamVal: String = floorSelectionType.serverParam

            requestBody = RequestRunningHrBody(
                projectId,
                floorId,
                startDate,
                endDate,
                floorSelectionTypeParamVal,
                timePeriodParamval,
                isCompare,
                compareStartDate,
                compareEndDate
            )
            // The outdoor-temperature field is set to the string "true" only when the flag is
            // true; null or false leaves it unset.
            if (isOutdoorTempEnable == true) {
                requestBody.isOutdoorTempRequired = isOutdoorTempEnable.toString()
            }

        }
        val downladFileSelectionType = DownladFileSelectionType.XLS
         remoteDataSource.downloadRunningHrDetail(requestBody,downladFileSelectionType ,object : RemoteDataSourceCallback<ResponseDownloadFileDetail> {
             override fun onError(appErr: AppErr) {
                 changeTaskStatus(TaskStatus.ERROR(taskId))
             }

             override fun onSuccess(t: ResponseDownloadFileDetail) {
                 logDetails("Running Hr downloaded -> " + t.toString());
                // The current time is truncated to an Int below and used both as the notification
                // id and for the pending intent.
                val notificationId = System.currentTimeMillis()
                 val file = try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //Android 11 and above
                    writeContentToFileForHigherVersion(t)
                } else {
                    //for lessthen android 11
                    writeContentToFile(t)
                } } catch (e: Exception) {
                    changeTaskStatus(TaskStatus.ERROR(taskId))
                    return
                }

                val notiId = notificationId.toInt()
                val notificationDetails = NotificationDetails(
                    contentTitle = "${t.fileName} Downloaded",
                    contentText = "Tap to open",
                    iconRes = R.drawable.ic_notification,
                    notificationId = notiId,
                    pendingIntent = JCHApplication.getInstance().getPendingIntent(
                        t.absoluteFilePath,
                        notiId,
                        downladFileSelectionType
                    )
                )
                 JCHApplication.getInstance().shooTNotificationForDownloadedFile(notificationDetails)

                logDetails("file->$file")
                changeTaskStatus(TaskStatus.SUCCESS(taskId))
             }


         })
    }

    /**
     * Same request build and file handling as downloadRunningHrDetail, sent to the
     * energy-consumption download endpoint and reported under DOWNLOAD_REPORT.
     */
    override fun downloadEnergyConsumptionDetail(
        projectId: String, graphContentType: RunnigHrGraphContentType,
        floorSelectionType: FloorSelectionType,
        floorRCGrpIdsList: List<String>,
        selectedRangeInfo: SelectedRangeInfo,
        comparisonRangeInfo: SelectedRangeInfo?,
        isCompare: Boolean,
        isOutdoorTempEnable:Boolean?) {
        val taskId = TaskId.DOWNLOAD_REPORT
        changeTaskStatus(TaskStatus.WORKING(taskId))
        val startDate: String = runningHrDateFormatter.format(selectedRangeInfo.startDate)
        val endDate: String = runningHrDateFormatter.format(selectedRangeInfo.endDate)

        val compareStartDate: String?
        val compareEndDate: String?
        if (isCompare) {
            compareStartDate = runningHrDateFormatter.format(comparisonRangeInfo?.startDate)
            compareEndDate = runningHrDateFormatter.format(comparisonRangeInfo?.endDate)
        } else {
            compareStartDate = null
            compareEndDate = null
        }
        var requestBody: RequestRunningHrBody? = null
        if (floorSelectionType != null) {

            val floorRCGrpIds: List<Long>

            floorRCGrpIds = floorRCGrpIdsList.map {
                it.toLongOrNull() ?: 0L
            }

            val floorId = floorRCGrpIds
            val timePeriodParamval: String = graphContentType.serverParamForTimePeriod

            val floorSelectionTypeParamVal: String = floorSelectionType.serverParam

            requestBody = RequestRunningHrBody(
                projectId,
                floorId,
                startDate,
                endDate,
                floorSelectionTypeParamVal,
                timePeriodParamval,
                isCompare,
                compareStartDate,
                compareEndDate
            )
            if (isOutdoorTempEnable == true) {
                requestBody.isOutdoorTempRequired = isOutdoorTempEnable.toString()
            }

        }
        val downladFileSelectionType = DownladFileSelectionType.XLS
        remoteDataSource.downloadEnergyConsumption(requestBody,downladFileSelectionType ,object : RemoteDataSourceCallback<ResponseDownloadFileDetail> {
            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(taskId))
            }

            override fun onSuccess(t: ResponseDownloadFileDetail) {
                logDetails("Energy Consumption downloaded -> " + t.toString());
                val notificationId = System.currentTimeMillis()
                val file = try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //Android 11 and above
                    writeContentToFileForHigherVersion(t)
                } else {
                    //for lessthen android 11
                    writeContentToFile(t)
                } } catch (e: Exception) {
                    changeTaskStatus(TaskStatus.ERROR(taskId))
                    return
                }

                val notiId = notificationId.toInt()
                val notificationDetails = NotificationDetails(
                    contentTitle = "${t.fileName} Downloaded",
                    contentText = "Tap to open",
                    iconRes = R.drawable.ic_notification,
                    notificationId = notiId,
                    pendingIntent = JCHApplication.getInstance().getPendingIntent(
                        t.absoluteFilePath,
                        notiId,
                        downladFileSelectionType
                    )
                )
                JCHApplication.getInstance().shooTNotificationForDownloadedFile(notificationDetails)

                logDetails("file->$file")
                changeTaskStatus(TaskStatus.SUCCESS(taskId))
            }
        })
    }

    /**
     * Suspending pass-throughs to the remote source; results are returned as-is and nothing is
     * cached or reported as task status.
     */
    override suspend fun getRecentActivities(requestBody: RecentActivitiesBody): RecentActivitiesResponse? {
         return remoteDataSource.getRecentActivities(requestBody)
    }

    override suspend fun groupActivitiesByDate(activities: List<RecentActivitiesModel>): List<RecentActivityGroup> {
       return remoteDataSource.groupActivitiesByDate(activities)
    }

    override suspend fun getPrivileges(privilegesBody: RolePrivilegesBody): Result<RolePrivilegesResponse> {
        return remoteDataSource.getPrivileges(privilegesBody)
    }

    override suspend fun savePrivileges(savePrivilegesBody: SavePrivilegesRequest): Result<String> {
        return remoteDataSource.savePrivileges(savePrivilegesBody)
    }

    override suspend fun getZoningList(projectId:String): ZoningInfo?{
        return remoteDataSource.getZones(projectId)
    }

    // No-op in this repository.
    override fun flushProjectList() {
    }

    // No-op in this repository.
    override fun redDiscoverGatway(vendorThingID: String) {
    }
}
