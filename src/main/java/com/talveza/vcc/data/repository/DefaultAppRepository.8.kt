package com.talveza.vcc.data.repository

import android.os.Build
import androidx.lifecycle.LiveData
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.R
import com.talveza.vcc.base.DownladFileSelectionType
import com.talveza.vcc.data.ResponseDownloadFileDetail
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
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
import com.talveza.vcc.data.runninghour.RequestRunningHrBody
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.model.addZone.ZoningInfo
import com.talveza.vcc.model.replacegateway.ReplaceGatewayDto
import com.talveza.vcc.runnighour.floorselection.FloorSelectionType
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType
import com.talveza.vcc.uam.RolePrivilegesBody
import com.talveza.vcc.uam.RolePrivilegesResponse
import com.talveza.vcc.uam.SavePrivilegesRequest
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.NotificationDetails
import com.talveza.vcc.util.backgroundThread
import com.talveza.vcc.util.getPendingIntent
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.shooTNotificationForDownloadedFile
import com.talveza.vcc.util.writeContentToFile
import com.talveza.vcc.util.writeContentToFileForHigherVersion

class DefaultAppRepository : AppBaseRepository() {

    /**
     * The country list is fetched only once. If any country is already cached, the method returns
     * without a network call, even if the state or time zone tables are empty.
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

                // All three tables are filled off the calling thread. The read-back afterwards is
                // only used to log the stored counts.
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
     * This returns the cached LiveData for stateId at once. Cities inserted by the network
     * callback reach observers through it. The SUCCESS status also carries the fetched list
     * directly.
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

    override fun replaceGateway(replaceGatewayDto: ReplaceGatewayDto) {

        val taskId = TaskId.REPLACE_GATEWAY
        changeTaskStatus(TaskStatus.WORKING(taskId))
         remoteDataSource.replaceGatewayDetail(replaceGatewayDto , object : RemoteDataSourceCallback<String> {
             override fun onError(appErr: AppErr) {
                 // This passes appErr through, so observers can tell the failure cause.
                 changeTaskStatus(TaskStatus.ERROR(taskId, appErr))

             }

             override fun onSuccess(t: String) {
                 changeTaskStatus(TaskStatus.SUCCESS(taskId,t))
             }

         })

    }

    /**
     * This is the suspend form of replaceGateway. It returns the status instead of pushing it
     * through changeTaskStatus.
     */
    override suspend fun replaceGatewayAsyc(replaceGatewayDto: ReplaceGatewayDto):TaskStatus {
        val taskId = TaskId.REPLACE_GATEWAY
        val resp = remoteDataSource.replaceGatewayAsync(replaceGatewayDto)
        return if(resp?.isSuccessful == true){
            TaskStatus.SUCCESS(taskId)
        }else{
           // A 400 response is reported as an offline gateway. Any other failure, including a null
           // response, becomes the generic error.
           val err =  if(resp?.code()==400){
                 AppErr.ERR_RESP_OFFLINE_GATEWAY
             }else{
               AppErr.ERR_RESP_SOMTHING_WRONG
           }
            TaskStatus.ERROR(taskId,err)
        }
    }

    /**
     * This builds the request and downloads the running-hours report as XLS. When
     * floorSelectionType is null, requestBody stays null and the remote call still receives it.
     */
    override fun downloadRunningHrDetail(
        projectId: String, graphContentType: RunnigHrGraphContentType,
        floorSelectionType: FloorSelectionType?,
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
            // Comparison dates are formatted only when isCompare is true. Otherwise they are sent
            // as null.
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
                // Non-numeric ids become 0L instead of being dropped, so the list keeps its size
                // and order. For example, ["12", "x"] becomes [12, 0].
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
            // The flag is set only for an explicit true, and is sent as the string "true". For
            // false or null the field keeps its default.
            if (isOutdoorTempEnable == true) {
                requestBody.outdoorTempRequired = isOutdoorTempEnable.toString()
            }

        }
        // The same type is used for the request and for the pending intent that opens the file, so
        // both agree on the format.
        val downladFileSelectionType = DownladFileSelectionType.XLS
         remoteDataSource.downloadRunningHrDetail(requestBody,downladFileSelectionType ,object : RemoteDataSourceCallback<ResponseDownloadFileDetail> {
             override fun onError(appErr: AppErr) {
                 // ERROR is raised here without an AppErr.
                 changeTaskStatus(TaskStatus.ERROR(taskId))
             }

             override fun onSuccess(t: ResponseDownloadFileDetail) {
                 logDetails("Running Hr downloaded -> " + t.toString());
                val notificationId = System.currentTimeMillis()
                 // From API 30 (Android 11) on, a different writer is used for saving the file.
                 val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //Android 11 and above
                    writeContentToFileForHigherVersion(t)
                } else {
                    //for lessthen android 11
                    writeContentToFile(t)
                }

                // toInt() keeps only the low 32 bits of the millisecond time. The same value is
                // used as the notification id and as the pending intent's request code, so the tap
                // opens this notification's file.
                val notiId = notificationId.toInt()
                val notificationDetails = NotificationDetails(
                    title = "${t.fileName} Downloaded",
                    message = "Tap to open",
                    iconResId = R.drawable.ic_notification,
                    notificationId = notiId,
                    mPendingIntent = getPendingIntent(
                        JCHApplication.getInstance(),
                        t.absoluteFilePath,
                        notiId,
                        downladFileSelectionType
                    )
                )
                 shooTNotificationForDownloadedFile(JCHApplication.getInstance(),notificationDetails)

                logDetails("file->$file")
                // SUCCESS is reported only after the file is written and the notification is
                // posted.
                changeTaskStatus(TaskStatus.SUCCESS(taskId))
             }


         })
    }

    /**
     * This has the same request building as downloadRunningHrDetail. Only the remote endpoint and
     * the log text differ.
     */
    override fun downloadEnergyConsumptionDetail(
        projectId: String, graphContentType: RunnigHrGraphContentType,
        floorSelectionType: FloorSelectionType?,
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
            // These follow the same rule as the running-hours report: comparison dates are used
            // only when isCompare is true.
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
                // Unparseable ids map to 0L, keeping list size and order.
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
            // The flag is sent as "true" only when explicitly true.
            if (isOutdoorTempEnable == true) {
                requestBody.outdoorTempRequired = isOutdoorTempEnable.toString()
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
                // From API 30 on, a different writer saves the file.
                val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //Android 11 and above
                    writeContentToFileForHigherVersion(t)
                } else {
                    //for lessthen android 11
                    writeContentToFile(t)
                }

                // This keeps the low 32 bits of the millisecond time. It is shared by the
                // notification and its pending intent.
                val notiId = notificationId.toInt()
                val notificationDetails = NotificationDetails(
                    title = "${t.fileName} Downloaded",
                    message = "Tap to open",
                    iconResId = R.drawable.ic_notification,
                    notificationId = notiId,
                    mPendingIntent = getPendingIntent(
                        JCHApplication.getInstance(),
                        t.absoluteFilePath,
                        notiId,
                        downladFileSelectionType
                    )
                )
                shooTNotificationForDownloadedFile(JCHApplication.getInstance(),notificationDetails)

                logDetails("file->$file")
                changeTaskStatus(TaskStatus.SUCCESS(taskId))
            }
        })
    }

    /**
     * This and the following suspend methods pass straight through to remoteDataSource, without
     * caching or task status updates.
     */
    override suspend fun getRecentActivities(requestBody: RecentActivitiesBody): RecentActivitiesResponse {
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

    override suspend fun getZoningList(projectId:String): ZoningInfo{
        return remoteDataSource.getZones(projectId)
    }

    // No-op in this repository.
    override fun flushProjectList() {
    }

    // No-op in this repository.
    override fun redDiscoverGatway(vendorThingID: String) {
    }
}
