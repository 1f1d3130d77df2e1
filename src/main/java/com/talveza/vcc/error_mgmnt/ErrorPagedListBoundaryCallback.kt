package com.talveza.vcc.error_mgmnt

import androidx.paging.PagedList
import com.talveza.vcc.data.errmgmt.ErrorInfo
import com.talveza.vcc.data.repository.AppBaseRepository

/**
 * A boundary callback which can observe when a PagedList item is at the front/end of the list,
 * and can react with repository fetches.
 *
 *  @param taskId Identifier for task.
 *  @param stuffErrorPageInfo Error page request info.
 *  @param appBaseRepository App's base Repository.
 * */
class ErrorPagedListBoundaryCallback(val taskId: String,
                                     val stuffErrorPageInfo: StuffErrorPageInfo,
                                     val appBaseRepository: AppBaseRepository)
    : PagedList.BoundaryCallback<ErrorInfo>() {

    /**
     * Set on the first empty load and never reset, so later empty loads through this callback
     * fetch nothing.
     */
    private var initaillyCalledForNoData = false

    /**
     * Called when the list has no items to display.
     * */
    override fun onZeroItemsLoaded() {

        // Only the first empty load triggers a request to the server.
        if (initaillyCalledForNoData) return

        initaillyCalledForNoData = true

        // The screen type picks which repository load fills the empty list.
        when (stuffErrorPageInfo.errorScreenType) {
            ErrorScreenType.ERROR_LIST -> appBaseRepository.loadErrorList(taskId, stuffErrorPageInfo)
            ErrorScreenType.ERROR_HISTORY -> appBaseRepository.loadErrorHistory(taskId, stuffErrorPageInfo)
        }
    }

    /**
     * Called when the item at the end of the PagedList has been loaded, and access has
     * occurred within [PagedList.Config.prefetchDistance] of it.
     * */
    override fun onItemAtEndLoaded(itemAtEnd: ErrorInfo) {
        // Only the history screen fetches further pages, and the error list never asks for more at
        // its end.
        if (stuffErrorPageInfo.errorScreenType == ErrorScreenType.ERROR_LIST) {
            return
        }
        appBaseRepository.loadMoreError(taskId, stuffErrorPageInfo)
    }
}
