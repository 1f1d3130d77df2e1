/*
 * Stores one page of error-history results in the local database and updates paging and task
 * status. On success, inside the backgroundThread block, it adjusts the page counter and converts
 * the errors to ErrorInfo rows tagged with the page's project id and error type. It then replaces
 * or extends the stored rows, saves the paging state, records the parsed start date on the project
 * and reports SUCCESS for TaskId.ERROR_HISTORY. On failure only the paging status changes.
 */
package com.talveza.vcc.data.repository

import com.talveza.vcc.data.PagedLoadingContent
import com.talveza.vcc.data.PagedLoadingStatus
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.error_mgmnt.StuffErrorPageInfo
import com.talveza.vcc.model.projectError.iduError.IDUErrorResponse
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.backgroundThread
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.setMidnight

class ErrorHistoryCallback(
    private val isRefreshing: Boolean,
    private val repository: DefaultAppRepository,
    private val taskId: String,
    private val pagedLoadingContent: PagedLoadingContent,
    private val stuffErrorPageInfo: StuffErrorPageInfo
) : RemoteDataSourceCallback<IDUErrorResponse> {
    override fun onSuccess(iduErrorResponse: IDUErrorResponse) {
        backgroundThread {
            val errorInfoDao = repository.localDataSource.getErrorInfoDao()

            // When the response's error list is null, the counter and stored rows stay as they
            // are, but paging status, start date and task status are still updated below.
            iduErrorResponse.iduErrorRespons?.let {
                // Here the counter counts error items: a refresh with 20 errors sets it to 20, and
                // a following page of 15 raises it to 35.
                if (isRefreshing) {
                    pagedLoadingContent.currentPageCount = it.size
                } else {
                    pagedLoadingContent.currentPageCount += it.size
                }
                //convert the idu errors to error info
                repository.createErrorInfoListFrom(it).onEach { errInfo ->
                    errInfo.projectId = stuffErrorPageInfo.projectId
                    errInfo.errorType = stuffErrorPageInfo.errorScreenType.errorType
                    logDetails("ErrorHistory->$errInfo")
                }.also { listOfErrInfo ->
                    if (isRefreshing) {
                        errorInfoDao.deleteAll(
                            stuffErrorPageInfo.projectId,
                            stuffErrorPageInfo.errorScreenType.errorType
                        )
                    }
                    // On refresh deleteAll runs first, so only this response's rows remain for this
                    // project and error type; paging adds to the stored rows.
                    errorInfoDao.insert(listOfErrInfo)
                }

            }

            // A null total keeps the previously stored server count.
            iduErrorResponse.totalHistoryCount?.let {
                pagedLoadingContent.totalContentCountOnServer = it.toInt()
            }
            //update the paging status
            pagedLoadingContent.currentLoadingStatus = PagedLoadingStatus.LOADED
            repository.localDataSource.getPageLoadingContentDao().update(pagedLoadingContent)

            // If parsing the start date throws, the exception is swallowed and the calendar keeps
            // the time getCalendarWithLocale(true) gave it, without setMidnight; that time is
            // still stored and reported.
            val finalStartDate = getCalendarWithLocale(true).apply {
                try {
                    timeInMillis =
                        repository.errorStartDateFormatter.parse(iduErrorResponse.startingErrorDate).time
                    setMidnight()
                } catch (e: Exception) {
                    //do nothing
                }
            }

            repository.updateProjectErrStartDate(
                stuffErrorPageInfo.projectId,
                finalStartDate.timeInMillis,
                true
            )
            repository.changeTaskStatus(
                TaskStatus.SUCCESS(
                    TaskId.ERROR_HISTORY,
                    finalStartDate.timeInMillis
                )
            )
        }
    }

    /**
     * A failed refresh sets LOADED while a failed next page sets ERROR; no task status is posted
     * and stored rows are not touched.
     */
    override fun onError(appErr: AppErr) {
        if (isRefreshing) {
            repository.updatePageLoadingStatus(taskId, PagedLoadingStatus.LOADED)
        } else {
            repository.updatePageLoadingStatus(taskId, PagedLoadingStatus.ERROR)
        }

    }
}
