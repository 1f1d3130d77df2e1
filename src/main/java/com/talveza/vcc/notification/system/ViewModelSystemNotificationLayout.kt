/*
 * Supplies the strip's paged notification list and its total count as LiveData, both read from the
 * repository. appScreen and isMandatory must be set before either property is first read; after
 * that, changes to them have no effect.
 */
package com.talveza.vcc.notification.system

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.notification.AppScreen
import com.talveza.vcc.notification.NotificationActionInfo
import javax.inject.Inject

class ViewModelSystemNotificationLayout @Inject constructor(
        appBaseRepository: AppBaseRepository
) : BaseViewModel(appBaseRepository) {

    var isMandatory: Boolean =false
    /**
     * Reading either lazy property before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appScreen: AppScreen
    var notificationActionInfo: NotificationActionInfo? = null
    /**
     * Built once on first access, using the appScreen and isMandatory values in effect at that
     * moment.
     */
    val notificationPagedlistLivedata: LiveData<PagedList<InAppNotficationDetail>> by lazy {
        LivePagedListBuilder(
                appBaseRepository.getStripNotificationDatasource(appScreen, isMandatory),
                pageListConfig
        ).build()
    }

    /**
     * Queried with the same filter values as the paged list, and likewise fixed at first access.
     */
    val totalStripNotificationCountLiveData: LiveData<Int> by lazy {
        appBaseRepository.getAllStripNotificationCoutLivedata(appScreen,isMandatory)
    }
}
