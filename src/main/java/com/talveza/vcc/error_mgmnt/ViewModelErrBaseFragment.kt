/*
 * Holds the state shared by the error list and error history screens, all keyed by
 * stuffErrPageInfo. stuffErrPageInfo must be set before any other member is used. The lazy
 * LiveData properties capture the page info, or its id, on first access. The getters errCount,
 * pageLoadingContentId and pagedListConfig recompute on every access. refreshData and
 * getPagedListLivedata pass the screen type, the page info and its content id to the repository,
 * which loads the pages and reports loading status under that id.
 */
package com.talveza.vcc.error_mgmnt

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.PagedLoadingStatus
import com.talveza.vcc.data.errmgmt.ErrorInfo
import com.talveza.vcc.data.odu.OduErrInfo
import com.talveza.vcc.data.repository.AppBaseRepository
import javax.inject.Inject

/**
 * Base fragment's viewmodel class. It contains data that are common to
 * the error list and error history screens.
 */
class ViewModelErrBaseFragment @Inject constructor(
    appBaseRepository: AppBaseRepository
) : BaseViewModel(appBaseRepository) {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException. Because projectId
     * is a var, changing it later alters the content id seen by the getters but not by lazies
     * already created.
     */
    lateinit var stuffErrPageInfo: StuffErrorPageInfo

    /**
     * Returns true for both the first load and a refresh; any other status, or no value yet,
     * returns false.
     */
    fun isCurrentStatusIsLoading() = pageLoadingStatusLivedata.value ==
            PagedLoadingStatus.LOADING || pageLoadingStatusLivedata.value ==
            PagedLoadingStatus.REFRESHING

    val pageLoadingStatusLivedata: LiveData<PagedLoadingStatus> by lazy {
        appBaseRepository.getPageLoadingStatusLivedata(pageLoadingContentId, true)
    }

    /**
     * This relies on the data class toString, so two equal page infos share the same
     * loading-status key.
     */
    val pageLoadingContentId: String
        get() = stuffErrPageInfo.toString()

    val errCount: Int
        get() = appBaseRepository.getTotalAllErrCount(stuffErrPageInfo)

    val errCountLiveData: LiveData<Int> by lazy {
        appBaseRepository.getTotalErrCountLiveData(stuffErrPageInfo)
    }

    val allErrorInfoListLivedata by lazy {
        appBaseRepository.getAllErrorInfoListLiveData()
    }

    val errInfoListLivedata by lazy {
        appBaseRepository.getAllErrorLiveData(stuffErrPageInfo)
    }

    /**
     * Reloads the errors for the current screen type.
     */
    fun refreshData() {
        when(stuffErrPageInfo.errorScreenType) {
            ErrorScreenType.ERROR_LIST -> {
                appBaseRepository.loadErrorList(pageLoadingContentId, stuffErrPageInfo,
                    true)
            }
            ErrorScreenType.ERROR_HISTORY -> {
                appBaseRepository.loadErrorHistory(
                    pageLoadingContentId,
                    stuffErrPageInfo,
                    true
                )
            }
        }
    }

    /**
     * Notifications are matched by errorCode and other errors by errorID. Each is compared as a
     * string, so a null field becomes "null". A null list or no match returns 0, which cannot be
     * told apart from a match at index 0.
     */
    fun findErrorPosition(list: PagedList<ErrorInfo>?, errorCode: String, oduErrInfo: OduErrInfo): Int {
        if(oduErrInfo.isNotification) {
            list?.forEachIndexed { index, err ->
                if(err.errorCode!! == "${oduErrInfo.errorCode}") return index
            }
        } else {
            list?.forEachIndexed { index, err ->
                if(err.errorID!! == "${oduErrInfo.errorID}") return index
            }
        }
        return 0
    }


    /**
     * Return the [PagedList] livedata built from the repository's data source,
     * with a boundary callback that loads further pages.
     */
    fun getPagedListLivedata(): LiveData<PagedList<ErrorInfo>> {
        // Each call builds a fresh data source and LiveData, so callers should keep and observe
        // the returned instance rather than calling this again.
        val dataSource = appBaseRepository.getAllErrorsDataSource(stuffErrPageInfo)

        return LivePagedListBuilder(dataSource, pagedListConfig)
            .setBoundaryCallback(
                ErrorPagedListBoundaryCallback(
                    pageLoadingContentId,
                    stuffErrPageInfo,
                    appBaseRepository)
            )
            .build()
    }

    /**
     * Return the page list config for the current screen type.
     */
    private val pagedListConfig: PagedList.Config
        get() = when(stuffErrPageInfo.errorScreenType) {
            // The error list uses the shared pageListConfig; history uses its own fixed config
            // below.
            ErrorScreenType.ERROR_LIST -> pageListConfig
            ErrorScreenType.ERROR_HISTORY -> {
                // History loads pages of 10 items and starts the next load 10 items before the
                // end, without placeholders.
                PagedList.Config.Builder()
                    .setPageSize(10)
                    .setPrefetchDistance(10)
                    .setEnablePlaceholders(false)
                    .build()
            }
        }
}
