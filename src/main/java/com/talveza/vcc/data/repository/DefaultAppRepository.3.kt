package com.talveza.vcc.data.repository

import android.os.Build
import androidx.lifecycle.LiveData
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.R
import com.talveza.vcc.base.DownladFileSelectionType
import com.talveza.vcc.data.ResponseDownloadFileDetail
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.errmgmt.ErrorDownloadRequestDto
import com.talveza.vcc.data.odu.OduDetailDownloadRequestDto
import com.talveza.vcc.data.project.ProjectGatewayInformation
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.data.project.ProjectZonesAndUnit
import com.talveza.vcc.data.runninghour.FloorData
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.error_mgmnt.ErrorScreenType
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.NotificationDetails
import com.talveza.vcc.util.getPendingIntent
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.shooTNotificationForDownloadedFile
import com.talveza.vcc.util.writeContentToFile
import com.talveza.vcc.util.writeContentToFileForHigherVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DefaultAppRepository: AppBaseRepository() {


    /**
     * Returns the DAO's LiveData at once. The remote result is written into the same DAO, which is
     * how new rows reach observers.
     */
    override fun getAllRunnigHrListLivedata(projectId: String): LiveData<List<FloorData>?> {
        changeTaskStatus(TaskStatus.WORKING(TaskId.RUNNING_HR_LIST))
        remoteDataSource.getRunningHrList(projectId,object:
            RemoteDataSourceCallback<List<FloorData>>{
            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.RUNNING_HR_LIST))
            }

            override fun onSuccess(t: List<FloorData>) {
                // Each row is stamped with projectId before insert, so the per-project query below
                // returns it.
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

    override fun stardDownloadErrorReport(
        projectId: String,
        selectedRangeInfo: SelectedRangeInfo,
        downladFileSelectionType: DownladFileSelectionType,
        errorScreenType: ErrorScreenType
    ) {
        changeTaskStatus(TaskStatus.WORKING(TaskId.DOWNLOAD_REPORT))

        val sdf = downloadFileDateFormatter
        val requestFromDate = sdf.format(selectedRangeInfo.startDate)
        // A missing end date means a single-day range, so the start date is sent as both ends.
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
                // From Android R (API 30) on, the file is written through
                // writeContentToFileForHigherVersion; older versions use writeContentToFile.
                val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                   writeContentToFileForHigherVersion(t)
                } else {
                   writeContentToFile(t)
                }
                // The current time in milliseconds, cut to its low 32 bits, gives each download
                // its own notification id so a new notification does not replace an earlier one.
                // The value may be negative. The same id ties the pending intent to its
                // notification.
                val notificationId = System.currentTimeMillis().toInt()
                val pendingIntent = getPendingIntent(
                    JCHApplication.getInstance()!!,
                    t.absoluteFilePath,
                    notificationId, downladFileSelectionType
                )
                //shoot notification
                shooTNotificationForDownloadedFile(
                    JCHApplication.getInstance()!!, NotificationDetails(t.fileName + " Downloaded", "Tap to open", R.drawable.ic_notification,
                        notificationId, pendingIntent)
                )
                logDetails("file->" + file)
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.DOWNLOAD_REPORT))
            }

        })
    }



    override fun downloadOduDetail(oduDetailDownloadRequestDto: OduDetailDownloadRequestDto){
        // ODU/IDU detail is always fetched as CSV; the same type is passed on to the pending
        // intent that opens the file.
        val downladFileSelectionType = DownladFileSelectionType.CSV
        remoteDataSource.downloadOduIduDetail(oduDetailDownloadRequestDto,downladFileSelectionType,object :
            RemoteDataSourceCallback<ResponseDownloadFileDetail>{
            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(TaskId.DOWNLOAD_REPORT))
            }

            override fun onSuccess(t: ResponseDownloadFileDetail) {
                logDetails("Error downloaded -> " + t)
                val timeMillis = System.currentTimeMillis()
                val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                   writeContentToFileForHigherVersion(t)
                } else {
                   writeContentToFile(t)
                }
                val notificationId = timeMillis.toInt()
                val pendingIntent = getPendingIntent(
                    JCHApplication.getInstance()!!,
                    t.absoluteFilePath,
                    notificationId, downladFileSelectionType
                )
                //shoot notification
                shooTNotificationForDownloadedFile(
                    JCHApplication.getInstance()!!, NotificationDetails(t.fileName + " Downloaded", "Tap to open", R.drawable.ic_notification,
                        notificationId, pendingIntent)
                )
                logDetails("file->" + file)
                changeTaskStatus(TaskStatus.SUCCESS(TaskId.DOWNLOAD_REPORT))
            }

        })
    }

    override fun getProjectListLivedata(): LiveData<List<ProjectInfoDetail>?> {
        return localDataSource.getProjectInfoDao().getProjectListLivedata()
    }

    override fun getProjectInfoLivedata(projectId: String?): LiveData<ProjectInfoDetail> {
        return localDataSource.getProjectInfoDao().getProjectInfoLivedata(projectId)
    }


    /**
     * Both callbacks below report under PROJECT_WISE_SCORECARD, so a success from one and an error
     * from the other both land on that one task id.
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

        override fun onSuccess(t: List<ProjectGatewayDetail>) {
            localDataSource.getProjectInfoDao().updateProjectGatewayList(projectId,ProjectGatewayInformation(t))
            changeTaskStatus(TaskStatus.SUCCESS(TaskId.PROJECT_WISE_SCORECARD))
        }
    })

        fetchZoneListFromServer(projectId)

        loadProjectDetails(projectId)

    }

    /**
     * A null projectId returns at once and sets no task status.
     */
    override fun fetchProjectWiseScorecardAndCompleteDetailsForOperationViewAsync(projectId: String?) {
        if(projectId == null){
            return
        }

        changeTaskStatus(TaskStatus.WORKING(TaskId.PROJECT_COMPLETE_INFO))

        // Runs on the IO dispatcher, so the DAO calls below stay off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val projectWiseScorecard = remoteDataSource.getProjectWiseScoreCardAsync(projectId)
            val projectInfoDao = localDataSource.getProjectInfoDao()
            val competeDetails = remoteDataSource.loadProjectDetailsAsync(projectId)
            val gatewayList = remoteDataSource.loadProjectGatewaysAync(projectId)
            val zoneListFromServer = remoteDataSource.loadZoneListAsync(projectId)
            // A null zone list counts as empty, so the deletes below still clear the project's
            // stored zones.
            val zoneSetDetaiList = zoneListFromServer?: emptyList()

            val zoneSetDetailDao = localDataSource.getZoneSetDetailDao()
            // Stored zone and RC group rows for this project are deleted first, so the insert
            // replaces the old set instead of merging with it.
            zoneSetDetailDao.deleteAll(projectId = projectId)

            val rcGrpDetailInfoDao = localDataSource.getRcGrpDetailInfoDao()
            rcGrpDetailInfoDao.deleteAll(projectId)

            val zoneTotalUnits = ProjectZonesAndUnit()
            // Totals are built from the full zone list before the iduUnitLinked flags are set; the
            // totals are stored on the project row below.
            calculateTotalZonesAndUnits(zoneSetDetaiList,zoneTotalUnits)

            zoneSetDetaiList.forEach {
                it.iduUnitLinked = chkAnyIduLinked(it)
            }
            zoneSetDetailDao.insert(zoneSetDetaiList)
            // Only a project row that is already stored gets updated. If none exists, the fetched
            // scorecard, details, gateways and totals are not saved, yet SUCCESS is still
            // reported.
            val savedProjectInfo = projectInfoDao.getProjectInfo(projectId)
            savedProjectInfo?.let {
                it.projectWiseScorecard = projectWiseScorecard
                it.competeDetails = competeDetails
                it.projectGatewayInfo = ProjectGatewayInformation(gatewayList)
                it.projectZonesAndUnit = zoneTotalUnits
                // Inserting the modified object writes all four fields back in one call.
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



}
