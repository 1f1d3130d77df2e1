/*
 * Backs the in-app notification list. The category held in a MutableLiveData drives, through
 * switchMap, a fresh paged list built from the repository's data source for that category. The
 * shared task status stream is narrowed to notification-list tasks and turned into a paging load
 * state for the spinner. Unread and total counts are repository LiveData created on first access.
 * Marking read, clearing, refreshing and relabelling are passed to the repository, and the counts
 * and pages then reflect what it stores.
 */
package com.talveza.vcc.notification.inapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.PagedLoadingStatus
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.notification.AppScreen
import com.talveza.vcc.notification.NotificationCategory
import javax.inject.Inject

/**
 * The notification list screen: the notifications of the selected category, page by page, and
 * the read/clear actions on them.
 */
class ViewModelInAppNotification @Inject constructor(
    appBaseRepository: AppBaseRepository
) : BaseViewModel(appBaseRepository) {

    /**
     * Categories offered in the filter; the project, gateway and EcoGenius alerts are shown under
     * Alerts.
     */
    val listNotificationCategories: List<NotificationCategory> = listOf(
        NotificationCategory.ALL,
        NotificationCategory.Unread,
        NotificationCategory.Errors,
        NotificationCategory.Alerts,
        NotificationCategory.Approvals,
        NotificationCategory.Account,
        NotificationCategory.Reminder
    )

    /**
     * Starts at ALL, so the first observer of the paged list gets every category's notifications
     * without any call to changeSelectedNotificationCategory.
     */
    private val selectedNotificationCategory = MutableLiveData(NotificationCategory.ALL)

    val selectedNotificationCategoryLivedata: LiveData<NotificationCategory> = selectedNotificationCategory

    /**
     * Date of each list group mapped to the index of its first item; only that item shows the
     * date header.
     */
    val mapDateVisibilty: MutableMap<String, Int> = HashMap()

    /**
     * Each new category drops the previous PagedList and builds another over a new data source
     * with the shared page configuration. Nothing is built until something observes this LiveData.
     */
    val inappNotificationPagedListLivedata: LiveData<PagedList<InAppNotficationDetail>> =
        selectedNotificationCategory.switchMap { category ->
            LivePagedListBuilder(appBaseRepository.getInAppNotificationDataSource(category), pageListConfig).build()
        }

    val pageLoadingStatusLivedata: LiveData<PagedLoadingStatus> by lazy {
        MediatorLiveData<PagedLoadingStatus>().apply {
            // Statuses for other task ids return early, and so does a null status, because its
            // taskId is null. Only notification-list loads change the state: for example, SUCCESS
            // for NOTIFICATION_LIST sets LOADED.
            addSource(taskStatusLivedata) { status ->
                if (status?.taskId != TaskId.NOTIFICATION_LIST) return@addSource
                value = when (status) {
                    is TaskStatus.WORKING -> PagedLoadingStatus.LOADING
                    is TaskStatus.SUCCESS -> PagedLoadingStatus.LOADED
                    is TaskStatus.ERROR -> PagedLoadingStatus.ERROR
                }
            }
        }
    }

    /**
     * Lazy, so the repository's LiveData is fetched on first access and that same object is
     * returned afterwards; the two counts below work the same way.
     */
    val livedataUnreadNotificationCount: LiveData<Int> by lazy {
        appBaseRepository.getUnreadNonMandatoryAndNonActionableNotificationCountLivedata()
    }

    val livedataUnreadCategoryNotificationCount: LiveData<Int> by lazy {
        appBaseRepository.getUnreadCategoryNotificationCountLivedata(NotificationCategory.Alert_EcoGenius)
    }

    val livedataNonMandatoryAndNonActionableNotificationCount: LiveData<Int> by lazy {
        appBaseRepository.getNonMandatoryAndNonActionableNotificationCountLivedata()
    }

    fun changeSelectedNotificationCategory(notificationCategory: NotificationCategory) {
        // Setting the same category again would make switchMap rebuild the list and reload it from
        // the first page. With this check, ALL followed by ALL does nothing.
        if (selectedNotificationCategory.value != notificationCategory) {
            selectedNotificationCategory.value = notificationCategory
        }
    }

    fun changeReadStatusOfNonActionableAndMandatoryNotifications() {
        appBaseRepository.changeReadStatusOfUnreadNotifications()
    }

    fun changeEcoGeniusReadStatusOfNonActionableAndMandatoryNotifications(notificationCategory: NotificationCategory) {
        appBaseRepository.changeEcoGeniusReadStatusOfUnreadNotifications(notificationCategory)
    }

    fun clearAllNotification() {
        appBaseRepository.clearAllNonMandatoryAndNonActionableNotifications()
    }

    fun onRefreshClick(notificationId: Int) {
        // When no current screen is known, AllScreens is passed in its place.
        appBaseRepository.updateKindlyRefreshNotificationStatus(notificationId, getCurrentAppScreen() ?: AppScreen.AllScreens)
    }

    fun updateEcoGeniusCancelButtonLabel(cancelTextLabel: String, notificationId: Int) {
        appBaseRepository.updateCancelButtonLabel(cancelTextLabel, notificationId)
    }
}
