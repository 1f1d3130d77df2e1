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
import javax.inject.Inject

class DefaultAppRepository @Inject constructor(
    repositoryStuff: RepositoryStuff,
) : AppBaseRepository(repositoryStuff) {

    private val TAG = "DefaultAppRepository"


    override fun getForceUpdateLivedata(): LiveData<ForceUpdateInfo?>? {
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
        // The DAO LiveData is returned at once. The remote result reaches observers only through
        // the insert in onSuccess.
        return localDataSource.getForceUpdateInfoDao(true).getForceUpdateLivedata()
    }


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

        // File.length() returns 0 for a file that does not exist, so such a file is stored with
        // size 0.
        val uploadFile=UploadFileInfo(file.absolutePath,0,file.name,fileSizeInByte = file.length())
        uploadFile.uploadId=uploadId
        uploadFile.file=file

        // The row is inserted before the UPLOADING check. The new file stays queued in the table
        // if another upload is running.
        uploadFileInfoDao.insert(uploadFile)


        if(uploadFileInfoDao.getUploadedFileInfoByState(FileUploadState.UPLOADING)!=null){
            //A file upload is already in progress, so the new file is not sent right now
            changeTaskStatus(TaskStatus.SUCCESS(TaskId.CHECK_NEW_SELECTED_FILE_INFO))
            return
        }
        // Status becomes SUCCESS before the upload starts, so it reports only that the file was
        // accepted.
        changeTaskStatus(TaskStatus.SUCCESS(TaskId.CHECK_NEW_SELECTED_FILE_INFO))
        uploadFileInfoToServer(uploadFileInfoDao,uploadFile)
    }

    override fun getTotalAddedFileSizeInBytesLivedata(): LiveData<Long?> {
        return localDataSource.getUploadFileInfoDao(true).getTotalFileSizeCountLiveData()
    }

    override fun getTotalAddedFileCountLivedata(): LiveData<Int?> {
        return localDataSource.getUploadFileInfoDao(true).getTotalFileCountLiveData()
    }


    override fun getUserDetails() = localDataSource.getUserDetails()

    override fun logoutUser() {
        // Token removal and stopping notifications run before local logout, while stored user data
        // is still present.
        removeDeviceToken("")
        stopListeningNotificationUpdates()
        localDataSource.logoutUser()
    }

    override val isUserOptForRememberMe: Boolean
        get() = localDataSource.isUserOptForRememberMe

    override fun flushHelpNFeedbackUploadFileInfoDb(uploadId: String) {
        // Local rows are cleared first, then the remote side is told to cancel this uploadId.
        localDataSource.getUploadFileInfoDao(true).deleteAll();
        remoteDataSource.cancelFeedback(uploadId)
    }

    override fun submitFeedbk(message: String, replyOnAlternate: Boolean, alternateEmail: String,
                              feedbkType: FeedbkType,userDetails: UserDetails?,uploadId:String) {
        changeTaskStatus(TaskStatus.WORKING(TaskId.SUBMIT_FEEDBK))
        val submitFeedbkBody=SubmitFeedbkBody(alternateEmail,
            "com.example.app", userDetails?.emailAddress ?: "", message,
            userDetails?.displayName ?: "", feedbkType,uploadId,localDataSource.getUploadFileInfoDao(true)
                .getAllUploadedFileInfoNameList(FileUploadState.UPLOADED)
        )
        remoteDataSource.submitFeedbk(
            RequestSubmitFeedback(submitFeedbkBody, localDataSource.selectedAppLanguageServerCode),
            object : RemoteDataSourceCallback<Unit> {
                override fun onError(appErr: AppErr) {
                    changeTaskStatus(TaskStatus.ERROR(TaskId.SUBMIT_FEEDBK))
                }

                override fun onSuccess(t: Unit) {
                    changeTaskStatus(TaskStatus.SUCCESS(TaskId.SUBMIT_FEEDBK))
                }

            })
    }

    override fun deletUploadedFile(filePath: String) {
        localDataSource.getUploadFileInfoDao(true).deleteUploadedFile(filePath)
    }

    internal fun uploadFileInfoToServer(uploadFileDao: UploadFileDao,uploadFileInfo: UploadFileInfo){
        //PAth is unique - as we allow same file to be added only once
        uploadFileDao.updateUploadingState(
                uploadFileInfo.filePath,
                FileUploadState.UPLOADING)
        remoteDataSource.uploadFileToServer(uploadFileInfo, UploadFileInfoToServerCallback(uploadFileDao, uploadFileInfo, this))
    }


    override fun processNdFetchGatewayRediscoveryErrFromRediscoveryList(list: List<ReDiscoveryGatewayInfo>?) {
        backgroundThread{
               val gatewayDiscRedisDetailsDao=localDataSource.getGatewayDiscRedicDetailsDao()
               if(list!=null && list.isNotEmpty()){
                   // The non-null assertion throws if no application context is available. It is
                   // only reached for a non-empty list.
                   val app=JCHApplication.getAppContext()
                   val detailList=list.map {
                       if(it.discoveryStatus==true){
                           //A new rediscovery started.
                           var detail=gatewayDiscRedisDetailsDao.get(it.vendorThingID?:"")
                           if(detail==null){
                               detail=GatewayDiscRedisDetail(it.vendorThingID?:"")
                               detail.errList.add(GatewayDiscoveryRediscoveryErrInfo(
                                   discoveyRediscoveryErrType = DiscoveyRediscoveryErrType.REDISCOVERY_STARTED
                               ))
                           }
                           // The stored list is rebuilt from alm on every pass and replaces
                           // whatever the detail held, including the entry added just above.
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
                   // Uses the same null-to-empty id mapping as the keys inserted above, so the ids
                   // passed to deleteAll match the stored rows.
                   val cuuVendorIds=list.map { it.vendorThingID ?: "" }
                   gatewayDiscRedisDetailsDao.deleteAll(cuuVendorIds)
               }else{
                   // A null or empty rediscovery list clears every stored detail.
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

    override fun changeEcoGeniusReadStatusOfUnreadNotifications(notificationCategory: NotificationCategory) {
        backgroundThread {
              val ecoGeniusNotifications=localDataSource.getInAppNotificationDao().getAllCategoryUnreadNotificationIds("Dismiss",notificationCategory)
               if(ecoGeniusNotifications.isNotEmpty()){
                   // Only the first unread id is sent, while the callback receives the full id
                   // list.
                   getWebsocketController().sendMessageToServer(RequestBodyForNotificationSpecificMsgWithMandatory(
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

    private fun getCurrentErrList(gateway: ReDiscoveryGatewayInfo,context: Context): java.util.ArrayList<GatewayDiscoveryRediscoveryErrInfo> {
        // Output order: REDISCOVERY_STARTED first, then each parsed entry, followed by
        // REDISCOVERY_RESTARTED unless that entry is a stopped type, and finally
        // REDISCOVERY_STOPPED when discovery is off. For example, one parsed non-stopped entry
        // with discoveryStatus false gives [STARTED, entry, RESTARTED, STOPPED].
        val arrayList=ArrayList<GatewayDiscoveryRediscoveryErrInfo>()
       val discoveryErrList=getDiscoveryErrInfoFromAlm(gateway.alm,gateway.mode)
       discoveryErrList?.forEach {
           it.malc= gateway.malC?:0
           it.syS1=gateway.syS1?:0
           it.pecentage=Utils.getPercentageCount(context, gateway.syS1,gateway.mode)
           arrayList.add(it)
           if(it.discoveyRediscoveryErrType != DiscoveyRediscoveryErrType.REDISCOVERY_STOPPED && it.discoveyRediscoveryErrType != DiscoveyRediscoveryErrType.DISCOVERY_STOPPED) {
               arrayList.add(
                   GatewayDiscoveryRediscoveryErrInfo(
                      discoveyRediscoveryErrType =  DiscoveyRediscoveryErrType.REDISCOVERY_RESTARTED
               ))
           }
       }
        // Both markers are added only when something was parsed, so a gateway with no usable alm
        // lines ends up with an empty list.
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
            // An entry with a null actualErrTime never counts as a match. A null or empty list is
            // always false.
            it.actualErrTime!=null && it.actualErrTime==actualErrTime
        }?:false

    }

    override fun reDiscoveryStartedFor(venderThingId: String) {
           val detailDao=localDataSource.getGatewayDiscRedicDetailsDao()
            // Delete then insert resets this gateway to a single REDISCOVERY_STARTED entry. Unlike
            // the list processing, this runs on the caller's thread.
            detailDao.delete(venderThingId)
           val gatewayDiscRedisDetail= GatewayDiscRedisDetail(venderThingId)
        gatewayDiscRedisDetail.errList.add(GatewayDiscoveryRediscoveryErrInfo(discoveyRediscoveryErrType =  DiscoveyRediscoveryErrType.REDISCOVERY_STARTED))
        detailDao.insert(gatewayDiscRedisDetail)
    }


    private fun getDiscoveryErrInfoFromAlm(alm: String?,mode: ConstantValues.GatewayMode): List<GatewayDiscoveryRediscoveryErrInfo>? {
    alm?.let {
        // Each alm line must split into exactly three space-separated tokens: actual error time,
        // event time and an error type name. Lines with any other token count are skipped. A type
        // name that is not a DiscoveyRediscoveryErrType constant makes valueOf throw, so that line
        // is dropped. A non-numeric first token keeps the line but leaves actualErrTime null.
        val list = it.split("\r\n")
        val arrayList=ArrayList<GatewayDiscoveryRediscoveryErrInfo>()
        list.forEach {
            val data=it.split(" ")
            if(data.size==3){
                val discoveryErr= try {
                    val actualErrTime= data[0].toLongOrNull()
                    val eventTIme=data[1]
                    val rediscoveryErrType= DiscoveyRediscoveryErrType.valueOf(data[2])
                    GatewayDiscoveryRediscoveryErrInfo(
                        discoveyRediscoveryErrType =  rediscoveryErrType,
                        eventTIme =  eventTIme,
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
        // A null alm gives null, while an empty or unparsable alm gives an empty list. Callers
        // treat both as "no entries".
        return null
   }

    override fun getRediscoveryErrDetailListLivedata(): LiveData<List<GatewayDiscRedisDetail>> {
        return localDataSource.getGatewayDiscRedicDetailsDao().getAllDetail()
    }
}
