/*
 * Holds what every screen's view model shares: the repository, a paging config, task status and
 * user details, both exposed lazily, and the current visible screen. The screen is kept in a
 * companion field, so all view models read and write one value. Notification clearing and
 * running-hour flushing pass straight to the repository.
 */
package com.talveza.vcc.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.model.UserDetails
import com.talveza.vcc.notification.AppScreen
import com.talveza.vcc.notification.system.ViewModelSystemNotificationLayout
import com.talveza.vcc.util.logDetails

abstract class BaseViewModel(val appBaseRepository: AppBaseRepository) : ViewModel() {
    /**
     * The companion field is static, so updateCurrentAppScreen in one view model changes what
     * getCurrentAppScreen returns in every other.
     */
    companion object {
        // to access the current visible screen
        private var currentAppScreen: AppScreen? = null
    }

    init {
        logDetails("WEBBB->$this")
        // The websocket controller is logged for every subclass except the system notification
        // layout's view model.
        if (this !is ViewModelSystemNotificationLayout)
            logDetails("WEBBB->${appBaseRepository.websocketController}")
    }

    /**
     * Loads pages of 100 and prefetches 100 items ahead; without placeholders the list holds only
     * loaded items.
     */
    val pageListConfig by lazy {
        PagedList.Config.Builder().setPageSize(100)
            .setPrefetchDistance(100)
            .setEnablePlaceholders(false)
            .build()
    }

    /**
     * Check whether task completed or failed, success or error
     */
    val taskStatusLivedata: LiveData<TaskStatus> by lazy {
        appBaseRepository.taskStatusLiveData
    }

    /**
     * Whether any user is logged in or not
     */
    fun isUserLoggedIn() = userDetailsInfo != null

    /**
     * User details info to access user details
     */
    val userDetailsInfo: UserDetails? by lazy {
        // Read once on first access, so isUserLoggedIn keeps that first answer for this instance
        // even if login state changes later.
        appBaseRepository.getUserDetails()
    }

    fun clearNotification(notificationId: Int) {
        // -1 marks "no notification" and is ignored.
        if (notificationId == -1) return
        logDetails("notificationId->$notificationId",tag_suffix = "ERRRR")
        appBaseRepository.clearNotification(notificationId)
    }

    fun getCurrentAppScreen(): AppScreen? = currentAppScreen

    fun updateCurrentAppScreen(appScreen: AppScreen?) {
        currentAppScreen = appScreen
    }

    fun flushRunninhrAndEnergyData(projectId:String){
        appBaseRepository.flushRunningHrInfo(projectId)
    }
}
