package com.talveza.vcc.data.repository

import androidx.lifecycle.LiveData
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.data.ForceUpdateInfo
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.WebSocketController
import com.talveza.vcc.data.energy.outside_temprature.OutSideTempInfo
import com.talveza.vcc.data.energy.outside_temprature.OutSideTempResponse
import com.talveza.vcc.data.energy.total_uses.TotalUsesInfo
import com.talveza.vcc.data.energy.total_uses.TotalUsesResponse
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.data.energyconsumption.ResponseEnergyConsumption
import com.talveza.vcc.data.peakday.PeakDayInfo
import com.talveza.vcc.data.peakday.RequestPeakDayBody
import com.talveza.vcc.data.peakday.ResponsePeakday
import com.talveza.vcc.data.project.ProjectEnergyAndErrorInitializationStuff
import com.talveza.vcc.data.project.ProjectGatewayInformation
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.data.runninghour.ProjectOutsideTempInfo
import com.talveza.vcc.data.runninghour.RequestRunningHrBody
import com.talveza.vcc.data.source.local.LocalDataSource
import com.talveza.vcc.data.source.remote.RemoteDataSource
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.model.projectDetails.ProjectDetails
import com.talveza.vcc.runnighour.floorselection.FloorSelectionType
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.backgroundThread
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.setMidnight
import java.util.Date

/**
 * Repository that fetches data from RemoteDataSource, stores it through LocalDataSource and
 * reports progress per TaskId with changeTaskStatus. Screens read the stored rows through LiveData
 * rather than from the network callbacks.
 */
class DefaultAppRepository(localDataSource: LocalDataSource,
                                    remoteDataSource: RemoteDataSource,
                                    websocketController: WebSocketController) :
    AppBaseRepository(localDataSource, remoteDataSource, websocketController) {

    /**
     * Fetches energy consumption per zone, or for the whole project, and stores one
     * EnergyConsumptionInfo per zone keyed by selectedDateRangeValue. It also stores outdoor
     * temperatures and the project's recording start date.
     */
    private fun fetchEnergyConsumptionRecordsFromServer(requestRunningHrBody: RequestRunningHrBody,
                                                        selectedDateRangeValue: String,
                                                        graphContentType: RunnigHrGraphContentType,
                                                        floorSelectionType: FloorSelectionType){
        val taskId = TaskId.ENERGY_CONSUMPTION
        changeTaskStatus(TaskStatus.WORKING(taskId))
        remoteDataSource.getEnergyConsumptionData(requestRunningHrBody,object : RemoteDataSourceCallback<ResponseEnergyConsumption>(){
            override fun onError(appErr: AppErr?) {
                // On failure, placeholder rows are written only when there are any, so the range
                // still has rows to show. The status then ends as ERROR.
                val dummyList = getDummyEnergyConsumptionInfo(selectedDateRangeValue,requestRunningHrBody)
                if(dummyList.isNotEmpty()){ localDataSource.getEnergyConsumptionFloorInfoDao().insert(dummyList )
                }
                changeTaskStatus(TaskStatus.ERROR(taskId, appErr))
            }
            override fun onSuccess(t: ResponseEnergyConsumption) {
                // The DAO writes and the final status change run inside backgroundThread, not on
                // the callback's thread.
                backgroundThread {
                    val currentOutDoorTemperatures =
                        t.outDoorTemp?.currentOutDoorTemperatures ?: arrayListOf()
                    // A null zonesEnergyData falls back to placeholder rows. An empty list maps to
                    // an empty list and stores nothing.
                    val list = t.zonesEnergyData?.map {
                        // With FloorSelectionType.PROJECT the row id is the project id, otherwise
                        // it is the zone id, so project and zone rows for one range do not share a
                        // key.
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
                            hasEnergyConsumptionHistory = it.energyData != null,
                            lastUpdated = t.lastUpdatedOn
                        )
                        // Collect totals and min/max bounds of usage and temperature over the range
                        var minTempInRange = 60F
                        // Seeds: the hour minimum starts at 24 and the maximum at 0. On an empty
                        // list the row keeps min 24, max 0 and total 0. Energy values of 24 or
                        // more never lower the minimum.
                        var minHrsInRange = 24F
                        var totalHrsInRange = 0F
                        var maxHrsInRange = 0F
                        var maxTempInRange = 0F
                        var previousRangeDif = 0F
                        energyConsumptionInfo.listEnergyConsumption?.forEach { content ->
                            try {
                                // A time that fails to parse leaves timeInMillis unchanged. The
                                // entry still counts toward the totals below.
                                content.timeInMillis = runningHrDateFormatter.parse(content.time).time
                            } catch (e: Exception) {
                            }
                            // A null energy counts as 0, so it adds nothing to the total but pulls
                            // the minimum to 0.
                            val energy = content.energyData ?: 0F
                            totalHrsInRange += energy
                            if (energy < minHrsInRange) {
                                minHrsInRange = energy
                            }
                            if (energy > maxHrsInRange) {
                                maxHrsInRange = energy
                            }
                            // Null temperatures count as 0. A null minTemp lowers minTempInRange
                            // to 0 (seeded at 60).
                            val maxTemp = content.maxTemp ?: 0F
                            val minTemp = content.minTemp ?: 0F
                            if (minTemp < minTempInRange) {
                                minTempInRange = minTemp
                            }
                            if (maxTemp > maxTempInRange) {
                                maxTempInRange = maxTemp
                            }
                            // Sums the per-entry diff, with null treated as 0. For example, diffs
                            // 1.5, null and -0.5 give 1.0.
                            previousRangeDif += content.diff ?: 0F
                        }

                        with(energyConsumptionInfo) {
                            // The total is assigned only when positive, so a zero or negative sum
                            // keeps the value the constructor set.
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
                    // Outdoor temperatures are stored even when the response had none (empty
                    // list).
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

                    // The recording start is normalised to midnight. If recordStartDate is missing
                    // or unparsable, the value from getCalendarWithLocale(true) is used instead.
                    val startRecordingDate = try {
                        getCalendarWithLocale().apply {
                            this.timeInMillis =
                                runningHrDateFormatter.parse(t.recordStartDate).time
                            setMidnight(this)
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



                    // A response can carry appErr alongside data. By this point the rows and start
                    // date are already stored. onError then also writes placeholder rows and sets
                    // ERROR instead of SUCCESS.
                    t.appErr?.run {
                        onError(this)
                    } ?: changeTaskStatus(
                        TaskStatus.SUCCESS(taskId, startRecordingDate)
                    )
                }
            }

        })
    }
    private fun fetchPeakDayDataFromServer(requestPeakDayBody: RequestPeakDayBody,
                                           selectedDateRangeValue: String,
                                           projectId: String){
        val taskId = TaskId.PEAK_DAY
        changeTaskStatus(TaskStatus.WORKING(taskId))

        remoteDataSource.getPeakDayData(requestPeakDayBody,object : RemoteDataSourceCallback<ResponsePeakday>(){
            // Unlike energy consumption, a failure here writes no placeholder data.
            override fun onError(appErr: AppErr?) = changeTaskStatus(TaskStatus.ERROR(taskId, appErr))
            override fun onSuccess(t: ResponsePeakday) {
                backgroundThread {
                    val peakDayInfo = PeakDayInfo(selectedDateRangeValue, requestPeakDayBody.projectId, t.energyDatas)
                    localDataSource.getProjectPeakDayInfoDao().insert(peakDayInfo)
                    changeTaskStatus(TaskStatus.SUCCESS(taskId))
                }
            }

        })

    }

    private fun fetchOutSideTempFromServer(projectId: String){
        val taskId = TaskId.OUTSIDE_TEMP
        changeTaskStatus(TaskStatus.WORKING(taskId))
        remoteDataSource.getOutDoorTemperature(projectId,object : RemoteDataSourceCallback<OutSideTempResponse>(){
            override fun onError(appErr: AppErr?) {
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
     * The LiveData is returned at once, so stored rows are emitted before the fetch finishes.
     * WORKING is set here and again inside fetchTotalUsesFromServer.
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
        remoteDataSource.getTotalUses(projectId,object : RemoteDataSourceCallback<TotalUsesResponse>(){
            override fun onError(appErr: AppErr?) {
                changeTaskStatus(TaskStatus.ERROR(taskId,appErr))
            }
            override fun onSuccess(t: TotalUsesResponse) {
                backgroundThread {
                    // The single response is wrapped in a one-element list, which is the form
                    // TotalUsesInfo stores.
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

    override fun getForceUpdateData(): ForceUpdateInfo{
        return localDataSource.getForceUpdateInfoDao()
            .getForceUpdateInfo()
    }

    override fun getTop5FloorIdsList(projectId: String):   List<Long>{
        return localDataSource.getZoneSetDetailDao()
            .getTop5ZoneIdsList(projectId)
    }


    override fun getProjectGatewayListLivedata(projectId:String): LiveData<ProjectGatewayInformation> {
        return localDataSource.getProjectInfoDao()
            .getProjectGatewayListLivedata(projectId)
    }

    override fun getProjectOutsideTempInfoLiveData(
        selectedRangeInfo: SelectedRangeInfo,
        projectId: String
    ): LiveData<ProjectOutsideTempInfo> {
        // Only rows stored under the same range string as this value are found.
        val rangeValue =
            getSelectedRangeValueForRunningHr(selectedRangeInfo)
        return localDataSource.getProjectOutsideTempInfoDao()
            .getProjectOutsiteTempInfpLivedata(
                projectId,
                rangeValue
            )
    }


    override fun startListeningNotificationUpdates() {
        websocketController.connectUSer(
            userDetails?.userID
        )
    }

    override fun loadProjectDetails(projectId: String) {
        val taskId = TaskId.PROJECT_DETAILS
        changeTaskStatus(
            TaskStatus.WORKING(
                taskId
            )
        )
        remoteDataSource.loadProjectDetails(
            projectId,
            object : RemoteDataSourceCallback<ProjectDetails>() {
                override fun onError(appErr: AppErr?) {
                    // The error is reported without the AppErr, so observers get no detail for
                    // this task.
                    changeTaskStatus(TaskStatus.ERROR(taskId))
                }

                override fun onSuccess(t: ProjectDetails) {
                    backgroundThread {
                        // SUCCESS is reported before the project row is written, so observers may
                        // see success before the details LiveData updates.
                        changeTaskStatus(TaskStatus.SUCCESS(taskId))
                        val projectDao = localDataSource.getProjectInfoDao()
                        // An existing row is updated in place. Any result other than 1 inserts a
                        // new ProjectInfoDetail that holds the details.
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
}
