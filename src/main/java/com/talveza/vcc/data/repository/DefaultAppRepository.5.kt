package com.talveza.vcc.data.repository

import androidx.lifecycle.LiveData
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.energy.saveEnergyRates.RequestEnergyRatesBody
import com.talveza.vcc.data.energy.top_running_hours_unit.TopTrendDataInfo
import com.talveza.vcc.data.peakday.RequestPeakDayBody
import com.talveza.vcc.data.runninghour.ProjectOutsideTempInfo
import com.talveza.vcc.data.runninghour.RequestRunningHrBody
import com.talveza.vcc.data.runninghour.ResponseRunningHr
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.runnighour.floorselection.FloorSelectionType
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.backgroundThread
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.setMidnight
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DefaultAppRepository : AppBaseRepository() {

    override fun getTopTrendData(selectedRangeInfo: SelectedRangeInfo, projectId: String): LiveData<List<TopTrendDataInfo>> {

        val startDate = runningHrDateFormatter.format(selectedRangeInfo.startDate)
        // A null end date becomes an empty string, so the key ends in "_TO_" and the request body
        // is sent an empty end date.
        val endDate = selectedRangeInfo.endDate?.let { runningHrDateFormatter.format(it) } ?: ""

        // The range key is start and end joined by "_TO_". With a start of "A" and an end of "B",
        // the key is "A_TO_B".
        val rangeValue = "$startDate${"_TO_"}$endDate"
        val requestPeakDayBody = RequestPeakDayBody(projectId, startDate, endDate)
        val taskId = TaskId.TOP_DATA_TREND
        changeTaskStatus(TaskStatus.WORKING(taskId))
        // The three requests run one after another on the IO dispatcher. If a response is null,
        // its field is stored as null in the row.
        CoroutineScope(Dispatchers.IO).launch {
            val topRunningHoursUnit = remoteDataSource.getTopRunningHoursUnit(requestPeakDayBody)
            val topEnergyConsumingZone = remoteDataSource.getTopEnergyConsumingZone(requestPeakDayBody)
            val topEnergyConsumingHour = remoteDataSource.getTopEnergyConsumingHour(requestPeakDayBody)
            // The table is cleared first, so it only ever holds the trend row for the latest
            // range.
            localDataSource.getTopTrendDataDao().deleteAll()
            localDataSource.getTopTrendDataDao().insert(TopTrendDataInfo(rangeValue, projectId,
                    topRunningHoursUnit?.topRunningHourUnits, topEnergyConsumingZone?.topEnergyConsumingZones,
                    topEnergyConsumingHour?.hourlyEnergyDataConsumingResponseList))
            changeTaskStatus(TaskStatus.SUCCESS(taskId))
        }
        // This returns before the coroutine finishes, so observers see the current table contents
        // until the new row is inserted.
        return localDataSource.getTopTrendDataDao().topRunningHourLiveData
    }

    override suspend fun setAsmPlan(requestEnergyRatesBody: RequestEnergyRatesBody): String {
        return remoteDataSource.saveEnergyRates(requestEnergyRatesBody)
    }

    override suspend fun updateAsmBillingPlan(requestEnergyRatesBody: RequestEnergyRatesBody): String {
        return remoteDataSource.updateEnergyRates(requestEnergyRatesBody)
    }

    override suspend fun getAsmBillingPlan(projectId: String): RequestEnergyRatesBody {
        return remoteDataSource.getEnergyRates(projectId)
    }

    override fun updateCancelButtonLabel(cancelTextLabel: String, notificationId: Int) {
        backgroundThread {
            localDataSource.getInAppNotificationDao()
                    .updateCancelButtonLabel(cancelTextLabel, notificationId)
        }
    }

    //**Running Hrs****************************************************************************************//
    private fun getSelectedRangeValueForRunningHr(selectedRangeInfo: SelectedRangeInfo): String {
        // The key is built the same way as in getTopTrendData, so one row per range and floor can
        // be stored.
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
        remoteDataSource.getRunningHrData(requestRunningHrBody, object : RemoteDataSourceCallback<ResponseRunningHr> {
            override fun onSuccess(responseData: ResponseRunningHr) {
                backgroundThread {

                    val currentOutDoorTemp = responseData.outDoorTemp?.currentOutDoorTemperatures
                            ?: arrayListOf()
                    val runningHrInfoList: List<RunningHrInfo> = responseData.zonesEnergyData?.map {
                        val runningHrInfo = RunningHrInfo(selectedDateRangeValue,
                                if (floorSelectionType == FloorSelectionType.PROJECT) requestRunningHrBody.projectId else it.id.toString(),
                                it.title,
                                unLoadedRunningHourData = it.runningHoursData,
                                isGraphContentDataFilled = it.runningHoursData != null,
                                projectId = requestRunningHrBody.projectId,
                                lastUpdatedOn = responseData.lastUpdatedOn)
                        // Minimums start high (24 for hours, 60 for temperature) and maximums
                        // start at 0. With no entries, min stays at 24 and max at 0.
                        var totalRunningHr = 0F
                        var minRunningHr = 24F
                        var maxRunningHr = 0F
                        var minTemp = 60F
                        var maxTemp = 0F
                        var totalDiff = 0f
                        // For entries with runningHr 5 and 8, the total is 13, the min is 5 and
                        // the max is 8. A null value counts as 0, so it pulls the minimum down to
                        // 0.
                        runningHrInfo.listRunningHrs?.forEach {
                            try {
                                // If the time fails to parse, timeInMillis is left unchanged, and
                                // the entry still counts toward the totals.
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
                        // totalHrsInRange is only set when the total is positive. Otherwise it
                        // keeps the default from RunningHrInfo.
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
                    // The start date is truncated to midnight. If parsing fails, the time from
                    // getCalendarWithLocale(true) is used instead.
                    val recordStartDateInLong: Long = try {
                        getCalendarWithLocale().apply {
                            this.timeInMillis = runningHrDateFormatter.parse(responseData.recordStartDate).time
                            setMidnight(this)
                        }.timeInMillis
                    } catch (e: Exception) {
                        getCalendarWithLocale(true).timeInMillis
                    }
                    "STARTTTT Running $recordStartDateInLong ${responseData.recordStartDate} ${runningHrDateFormatter.format(Date(recordStartDateInLong))}".logDetails()
                    localDataSource.getProjectEnergyAndErrorInitializationStuffDao()
                            .updateProjectRunningHrStartDate(requestRunningHrBody.projectId,
                                    recordStartDateInLong)
                    // The rows above are already stored at this point. onError then also inserts a
                    // dummy row and reports ERROR instead of SUCCESS.
                    if (responseData.appErr != null) {
                        onError(responseData.appErr)
                    } else {
                        // SUCCESS carries the record start date for whoever watches the task
                        // status.
                        changeTaskStatus(TaskStatus.SUCCESS(taskId, recordStartDateInLong))
                    }
                }
            }

            override fun onError(appErr: AppErr) {
                // On failure, a placeholder row is stored for the range so the graph has something
                // to show.
                val dummyRunningHrInfo = getDummyRunningHrInfo(selectedDateRangeValue, requestRunningHrBody)
                localDataSource.getRunningHrFloorInfoDao().insert(dummyRunningHrInfo)
                changeTaskStatus(TaskStatus.ERROR(taskId, appErr))
            }
        })
    }
}
