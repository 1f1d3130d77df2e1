package com.talveza.vcc.data.repository

import androidx.lifecycle.LiveData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.UserInfo
import com.talveza.vcc.data.ZoneSetDetail
import com.talveza.vcc.data.energy.outside_temprature.OutSideTempInfo
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.data.notification.RequestAddDeviceToken
import com.talveza.vcc.data.peakday.PeakDayInfo
import com.talveza.vcc.data.peakday.RequestPeakDayBody
import com.talveza.vcc.data.project.ProjectEnergyAndErrorInitializationStuff
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.data.project.ProjectZonesAndUnit
import com.talveza.vcc.data.runninghour.RequestRunningHrBody
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard
import com.talveza.vcc.runnighour.floorselection.FloorSelectionType
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.backgroundThread
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.selectedAppLanguageServerCode
import java.util.Calendar

class DefaultAppRepository(
) : AppBaseRepository() {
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

                    // Drops initialization rows of projects the server no longer returns; ones
                    // still listed are kept, so their existing state survives a refresh.
                    projectInitializationStuffDao.deleteProjectStuffNotInList(projectIdList)
                    //insert project stuff after checking if already exists
                    projectIdList.forEach{x->
                        if (projectInitializationStuffDao.checkProjectIdExist(x)!=1)
                            projectInitializationStuffDao.insert(ProjectEnergyAndErrorInitializationStuff(x))
                    }

                    // SUCCESS is reported only after all database writes, so observers reacting to
                    // it see the new data.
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


    override fun fetchZoneListFromServer(projectId: String) {
        val taskId = TaskId.ZONE_LIST
        changeTaskStatus(TaskStatus.WORKING(taskId))
        val zoneSetDetailDao = localDataSource.getZoneSetDetailDao()
        remoteDataSource.getZoneList(projectId, object : RemoteDataSourceCallback<List<ZoneSetDetail>> {
            override fun onSuccess(t: List<ZoneSetDetail>) {
                backgroundThread {
                    // Zones and temporary rcGrp rows of this project are replaced wholesale by the
                    // server list.
                    zoneSetDetailDao.deleteAll(projectId)
                    //delete all temp rcGrp of that project
                    localDataSource.getRcGrpDetailInfoDao().deleteAll(projectId)

                    val projectZonesAndUnit = ProjectZonesAndUnit()
                    // Totals are computed from the server list before insert and written to the
                    // project row below.
                    calculateTotalZonesAndUnits(t, projectZonesAndUnit)
                    t.forEach { z->
                        z.iduUnitLinked =  chkAnyIduLinked(z)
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

    override fun removeDeviceToken(token: String) {
        val userInfoDao = localDataSource.getUserInfoDao()
        val userInfo = userInfoDao.getUserInfo()
        // Does nothing without a stored user or user token. The local user is deleted right after
        // the request is issued, without waiting for its result, and errors are ignored.
        userInfo?.let {
            userInfo.userToken?.let {
                remoteDataSource.removeDeviceToken(it, object : RemoteDataSourceCallback<Any> {
                    override fun onSuccess(t: Any) {
                    }

                    override fun onError(appErr: AppErr) {
                    }
                })
                userInfoDao.deleteUser()
            }
        }
    }

    override fun addDeviceToken(requestAddDeviceToken: RequestAddDeviceToken) {
        // Returns early when no user details exist, so no token is stored or sent before a user is
        // present.
        getUserDetails() ?: return
        // The local insert runs in the background while the server request goes out independently;
        // the server result does not affect what is stored.
        backgroundThread {
            localDataSource.getUserInfoDao()
                .insert(UserInfo(devicetoken = requestAddDeviceToken.devicetoken))
        }
        remoteDataSource.addDeviceToken(requestAddDeviceToken, object : RemoteDataSourceCallback<Any> {
            override fun onSuccess(t: Any) {
            }

            override fun onError(appErr: AppErr) {
            }
        })
    }

    override fun checkForDeviceTokenAddToServer() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure the token is only logged; nothing is stored or sent.
                    logDetails("Token not fetch Reason" + task.getException()?.localizedMessage)
                    return@OnCompleteListener
                }

                // Get new Instance ID token
                val deviceToken = task.result?.token
                deviceToken?.let {
                    logDetails("Token Repo ->$deviceToken")
                    // An empty userId is sent when the user has no id; addDeviceToken still
                    // returns early if no user details exist at all.
                    val userId = getUserDetails()?.userID ?: ""
                    addDeviceToken(
                        RequestAddDeviceToken(
                             deviceToken, userId
                            ,selectedAppLanguageServerCode
                        )
                    )
                } ?: logDetails("Token Repo ->null")
            })
    }

    override fun getIdForNotification(): Int {
        return localDataSource.notificationId
    }


    override fun getRunningHRInfoListLivedata(
        projectId: String,
        graphContentType: RunnigHrGraphContentType,
        floorSelectionType: FloorSelectionType,
        floorRCGrpIdsList: List<String>,
        selectedRangeInfo: SelectedRangeInfo,
        comparisonRangeInfo: SelectedRangeInfo?,
    ): LiveData<List<RunningHrInfo>> {

        // WORKING is set before the cache check; one of the branches below reports the outcome.
        val taskId = TaskId.RUNNING_HR_LIST
        changeTaskStatus(TaskStatus.WORKING(taskId))
        val runningHrFloorInfoDao = localDataSource.getRunningHrFloorInfoDao()

        val startDateString = runningHrDateFormatter.format(selectedRangeInfo.startDate)
        val endDateString = runningHrDateFormatter.format(selectedRangeInfo.endDate)
        // "start_TO_end" is the cache key rows are stored and queried under, so both fetch and
        // read must build it the same way.
        val selectedDateRangeValue = startDateString + "_TO_" + endDateString

        // PROJECT scope expects a single cached row for the range; floor scope expects one per
        // selected id. Fewer cached rows than expected means a partial cache, which is dropped and
        // fetched again in full.
        val totalFloors = if (floorSelectionType == FloorSelectionType.PROJECT) 1
        else floorRCGrpIdsList.size
        // Only the row count is compared, so a complete cache for this range and these ids skips
        // the network and reports SUCCESS at once.
        val recoredsOfthisDate = runningHrFloorInfoDao
            .getRunningHrInfoCount(selectedDateRangeValue, floorRCGrpIdsList)

        //check for all floors exists or not if not exists then need to download and delete existing ones if any
        if (recoredsOfthisDate < totalFloors) {
            runningHrFloorInfoDao.deleteSelectedFloor(selectedDateRangeValue, floorRCGrpIdsList)

            val rcGrpIdsLongList =
                floorRCGrpIdsList.map { x -> x.toLongOrNull() ?: 0L }
            val requestRunningHrBody = RequestRunningHrBody(
                projectId,
                rcGrpIdsLongList, startDateString!!, endDateString!!,
                floorSelectionType= floorSelectionType.serverParam,
                timePeriod= graphContentType.serverParamForTimePeriod
            )
            //week view we have to send compare param and compare date range
            if (graphContentType == RunnigHrGraphContentType.WEEK_VIEW){
                val weekCalendar = getCalendarWithLocale(true)
                weekCalendar.time = selectedRangeInfo.startDate
                // Comparison week for WEEK_VIEW: step back 7 days from the selected start, then
                // forward 6, so it ends the day before the selected start. Example: selected start
                // on the 8th gives a comparison range of the 1st to the 7th.
                weekCalendar.add(Calendar.DATE,-7)

                requestRunningHrBody.compareStartDate = runningHrDateFormatter.format(weekCalendar.time)
                weekCalendar.add(Calendar.DATE,6)

                requestRunningHrBody.compareEndDate = runningHrDateFormatter.format(weekCalendar.time)
                requestRunningHrBody.compare = true
            }

            fetchRunningHrRecordsFromServer(requestRunningHrBody,
                selectedDateRangeValue,graphContentType,floorSelectionType)
        } else {
            changeTaskStatus(TaskStatus.SUCCESS(taskId))
        }
        // The returned LiveData reads the same key and ids, so rows written by the fetch are what
        // observers receive.
        runningHrFloorInfoDao.getRunningHrInfoListLiveData(selectedDateRangeValue,floorRCGrpIdsList)
        return runningHrFloorInfoDao.getRunningHrInfoListLiveData(selectedDateRangeValue,floorRCGrpIdsList)
    }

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

        // One expected row for PROJECT scope, otherwise one per selected id; a short count clears
        // the partial rows and refetches.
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
                floorSelectionType= floorSelectionType.serverParam,
                timePeriod= graphContentType.serverParamForTimePeriod
            )

            //week view we have to send compare param and compare date range
            if (graphContentType == RunnigHrGraphContentType.WEEK_VIEW){
                val weekCalendar = getCalendarWithLocale(true)
                weekCalendar.time = selectedRangeInfo.startDate
                // Same comparison window as in the running-hours request: start minus 7 days
                // through start minus 1 day.
                weekCalendar.add(Calendar.DATE,-7)

                requestRunningHrBody.compareStartDate = runningHrDateFormatter.format(weekCalendar.time)
                weekCalendar.add(Calendar.DATE,6)

                requestRunningHrBody.compareEndDate = runningHrDateFormatter.format(weekCalendar.time)
                requestRunningHrBody.compare = true
            }
            fetchEnergyConsumptionRecordsFromServer(requestRunningHrBody,
                selectedDateRangeValue,graphContentType,floorSelectionType)
        } else {
            changeTaskStatus(TaskStatus.SUCCESS(taskId))
        }
        return energyConsumptionFloorInfoDao.getEnergyConsumptionInfoListLiveData(selectedDateRangeValue,floorRCGrpIdsList)

    }

    override fun getProjectPeakDayInfoLiveData(
        selectedRangeInfo: SelectedRangeInfo,
        projectId:String
    ):LiveData<List<PeakDayInfo>> {
        val taskId = TaskId.PEAK_DAY
        changeTaskStatus(TaskStatus.WORKING(taskId))
        val startDateString = runningHrDateFormatter.format(selectedRangeInfo.startDate)
        val endDateString = runningHrDateFormatter.format(selectedRangeInfo.endDate)
        val selectedDateRangeValue = startDateString + "_TO_" + endDateString

        // Unlike running hours and energy, there is no cached-count check here; every call
        // requests the server.
        val requestPeakDayBody = RequestPeakDayBody(projectId,startDateString!!, endDateString!!)
        fetchPeakDayDataFromServer(requestPeakDayBody,selectedDateRangeValue,projectId)
        val peakDayInfoDao = localDataSource.getProjectPeakDayInfoDao()
        return peakDayInfoDao.getPeakDayLivedata(projectId,selectedDateRangeValue)
    }

    override fun getProjectOutSideTempLiveData(projectId: String): LiveData<List<OutSideTempInfo>> {
        val taskId = TaskId.OUTSIDE_TEMP
        changeTaskStatus(TaskStatus.WORKING(taskId))
        // Every call requests the server; the returned LiveData reads whatever is stored for the
        // project.
        fetchOutSideTempFromServer(projectId)
        return localDataSource.getProjectOutSideTempDao().getOutSideTempLivedata(projectId)
    }

}
