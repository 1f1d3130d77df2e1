package com.talveza.vcc.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.talveza.vcc.R
import com.talveza.vcc.data.PagedLoadingStatus
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.gateway.ResponseGatewayDiscoveryRediscovery
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.data.notification.socket.RequestBodyForNotificationSpecificMsg
import com.talveza.vcc.data.notification.socket.RequestBodyForUserSpecificMsg
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo
import com.talveza.vcc.model.thing.dto.ThingDto
import com.talveza.vcc.notification.AppScreen
import com.talveza.vcc.notification.NotificationAction
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.runnighour.DateTimeFormater
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.backgroundThread
import com.talveza.vcc.util.getRediscoveryApiFailErrorMsgFromResponse
import com.talveza.vcc.util.logDetails

/**
 * Repository for in-app notifications and gateway calls. Notification reads come from the local
 * DAO, and server changes go out over the websocket with progress reported through TaskStatus.
 */
class DefaultAppRepository : AppBaseRepository() {

    private val TAG = DefaultAppRepository::class.java.simpleName

    override fun getInAppNotificationDataSource(notificationCategory: NotificationCategory): DataSource.Factory<Int, InAppNotficationDetail> {
        val inAppNotificationDao = getLocalDataSource().getInAppNotificationDao()
        // An empty local table starts a server fetch. The fetch is asynchronous, so the factory
        // below is still built from local data and is returned straight away.
        if (inAppNotificationDao.getAllNotificationCount() == 0) {
            fetchNotificationFromServer()
        }

        // This when has no else branch, so a new NotificationCategory value will not compile until
        // it is mapped here.
        return when (notificationCategory) {
            NotificationCategory.ALL -> inAppNotificationDao.getAllInAppNotificationDataSource()
            // Any one of the four alert categories returns all four alert categories combined.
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

    override fun fetchNotificationFromServer() {
        val taskId = TaskId.NOTIFICATION_LIST
        val pagedKey = taskId.name
        // WORKING is reported before the guard, so a repeat call made while a fetch is in flight
        // still reports WORKING but sends no second request.
        changeTaskStatus(TaskStatus.WORKING(taskId))
        // Only one fetch per paged key runs at a time. The key is cleared again by LOADED or ERROR
        // in the callbacks.
        if (getPagedLoadingContent(pagedKey).currentLoadingStatus == PagedLoadingStatus.LOADING)
            return
        updatePageLoadingStatus(pagedKey, PagedLoadingStatus.LOADING)
        getRemoteDataSource().fetchInAppNotificationList(object :
            RemoteDataSourceCallback<List<InAppNotficationDetail>> {
            override fun onSuccess(t: List<InAppNotficationDetail>) {
                val inAppNotificationDao = getLocalDataSource().getInAppNotificationDao()
                // DAO reads and writes run off the callback thread. The task status updates also
                // happen there, after the database work is done.
                backgroundThread {
                    if (t.isNotEmpty()) {
                        val notificationListSize = ArrayList<Int>()

                        val dateTimeFormater = DateTimeFormater()


                        var appUpdateNoftificationId = 0
                        t.forEach { inAppNotficationDetail ->

                            val notificationId = inAppNotficationDetail.id?.get(0) ?: 0
                            inAppNotficationDetail.notificationId = notificationId

                            // A missing createdAt is passed as an empty string rather than null.
                            inAppNotficationDetail.notificationDateTimeInfo =
                                dateTimeFormater.getNotificationDateTimeInfoFromUtcTime(
                                    inAppNotficationDetail.createdAt ?: ""
                                )





                            val isMandatory = inAppNotficationDetail.mandatory

                            // Copies the rediscovery info already stored for this id onto the
                            // incoming item, so the insert below keeps it.
                            val reDiscoveryGatewayInfo =
                                inAppNotificationDao.getNotificationRediscoveryInfo(inAppNotficationDetail.notificationId)

                            inAppNotficationDetail.reDiscoveryGatewayInfo = reDiscoveryGatewayInfo


                            if (inAppNotficationDetail.notificationActionInfo?.action == NotificationAction.AppAndroidUpdate) {
                                // true only when update info is known and no update is pending
                                val isUpdateAvailable = getForceUpdateData()?.let {
                                    !it.isUpdateAvaliable
                                } ?: false

                                // When several update notifications qualify, only the last one's
                                // id is kept and excluded from the insert.
                                if (isUpdateAvailable) {
                                    appUpdateNoftificationId =
                                        inAppNotficationDetail.notificationId
                                }

                            }


                            // Only the size of this list is used later.
                            notificationListSize.add(inAppNotficationDetail.notificationId)
                        }


                        if (notificationListSize.isNotEmpty()) {
                            Log.d(TAG, "NotificationListSize: " + notificationListSize.size + " ")

                            for (i in 0 until notificationListSize.size) {
                                inAppNotificationDao.deleteNotificationNotInSingle(i)
                            }

                            // iOS update notifications are never stored. The Android update
                            // notification is also dropped when an update is known and none is
                            // pending. Because appUpdateNoftificationId starts at 0, items whose
                            // notificationId is 0 are dropped too.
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
                    changeTaskStatus(TaskStatus.SUCCESS(taskId))
                    updatePageLoadingStatus(pagedKey, PagedLoadingStatus.LOADED)
                }
            }

            // A failed fetch leaves the local rows as they are.
            override fun onError(appErr: AppErr) {
                changeTaskStatus(TaskStatus.ERROR(taskId))
                updatePageLoadingStatus(pagedKey, PagedLoadingStatus.ERROR)
            }
        })
    }

    /**
     * Fire-and-forget: no task status is reported and both callbacks ignore the result. Local rows
     * are not changed here.
     */
    override fun changeReadStatusOfUnreadNotifications() {
        backgroundThread {
            val dbNotificationIdsToChangeReadStatus =
                getLocalDataSource().getInAppNotificationDao().getAllUnreadNotificationIds()

            // Nothing unread means no websocket message is sent.
            if (dbNotificationIdsToChangeReadStatus.isEmpty())
                return@backgroundThread

            getWebsocketController().sendMessageToServer(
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
     * Reports NOTIFICATION_ACTION status. Local rows are not removed here.
     */
    override fun clearAllNonMandatoryAndNonActionableNotifications() {
        val taskId = TaskId.NOTIFICATION_ACTION
        changeTaskStatus(TaskStatus.WORKING(taskId))
        backgroundThread {
            val notficationIds =
                getLocalDataSource().getInAppNotificationDao().getAllNonMandatoryAndNonActionableNotificationIds()


            // With nothing to clear, the task succeeds without contacting the server.
            if (notficationIds.isEmpty()) {
                changeTaskStatus(TaskStatus.SUCCESS(taskId))
                return@backgroundThread
            }
            getWebsocketController().sendMessageToServer(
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
     * Sends a single notification to the strip without marking it read or completing its action.
     */
    override fun removeNotificationFromStrip(notificationId: Int) {
        val taskId = TaskId.NOTIFICATION_ACTION
        changeTaskStatus(TaskStatus.WORKING(taskId))

        backgroundThread {
            getWebsocketController().sendMessageToServer(
                RequestBodyForNotificationSpecificMsg(
                    notficationId = notificationId,
                    sendToStrip = true,
                    markAsRead = false,
                    actionCompleted = false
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

    override fun updateKindlyRefreshNotificationStatus(
        notificationId: Int,
        appScreen: AppScreen?
    ) {
        val taskId = TaskId.NOTIFICATION_ACTION
        changeTaskStatus(TaskStatus.WORKING(taskId))

        backgroundThread {
            // A null screen skips the page refresh.
            refreshPageApi(appScreen)
            // The local flag is updated for all notifications before the server call and is not
            // rolled back if that call fails.
            getLocalDataSource().getInAppNotificationDao()
                .updateKindlyRefreshNotificationStatusOfAll()
            getWebsocketController().sendMessageToServer(
                RequestBodyForUserSpecificMsg(
                    listOf(notificationId), markAsRead = false, sendToStrip = false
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
     * A null screen returns before the when is evaluated.
     */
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
        return getLocalDataSource().getInAppNotificationDao()
            .getNonMandatoryAndNonActionableNotificationCountLivedata()
    }

    override fun getUnreadNonMandatoryAndNonActionableNotificationCountLivedata(): LiveData<Int> {
        return getLocalDataSource().getInAppNotificationDao()
            .getAllUnreadNonMandatoryAndNonActionableNotificationCountLivedata()
    }

    override fun getAllStripNotificationCoutLivedata(
        appScreen: AppScreen
        ,mandatory:Boolean
    ): LiveData<Int> {
        return getLocalDataSource().getInAppNotificationDao()
            .getStripNotificationCountLiveDataForScreen(appScreen)
    }

    override fun getAllUnreadNotificationDatasource(
        appScreen: AppScreen
        ,isMandatory:Boolean
    ): DataSource.Factory<Int, InAppNotficationDetail> {
        return getLocalDataSource().getInAppNotificationDao()
            .getUnreadNotificationDataSourceForScreen(appScreen)
    }

    override fun getStripNotificationDatasource(
        appScreen: AppScreen
        ,mandatory:Boolean
    ): DataSource.Factory<Int, InAppNotficationDetail> {
        return getLocalDataSource().getInAppNotificationDao()
            .getStripNotificationDataSourceForScreen(appScreen)
    }

    override fun getAllUnreadNotificationCoutLivedata(
        appScreen: AppScreen
        ,isMandatory:Boolean
    ): LiveData<Int> {
        return getLocalDataSource().getInAppNotificationDao()
            .getUnreadNotificationCountLiveDataForScreen(appScreen)
    }


    override suspend fun getGatewayDetailsAsync(venderThingId: String): GatewayDetailsInfo? {
        return getRemoteDataSource().getGatewayDetailsAsync(venderThingId)
    }

    override suspend fun rediscoverGatewayAsync(thingDto: ThingDto): ResponseGatewayDiscoveryRediscovery {
        val response = getRemoteDataSource().rediscoverGatewayAsync(thingDto)
        // A null response takes the failure branch. The error message resource is then derived
        // from that response.
        return if (response?.isSuccessful == true)
            ResponseGatewayDiscoveryRediscovery(true, R.string.rediscover_process_started)
        else
            ResponseGatewayDiscoveryRediscovery(
                false,
                response.getRediscoveryApiFailErrorMsgFromResponse().msgResID
            )
    }

    /**
     * Unlike the other senders, this sends on the caller's thread instead of inside
     * backgroundThread.
     */
    override fun clearNotification(notificationId: Int) {
        val taskId= TaskId.NOTIFICATION_ACTION
        changeTaskStatus(TaskStatus.WORKING(taskId))
        logDetails("SendMsg", "ERRRR")
        getWebsocketController().sendMessageToServer(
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
}
