/*
 * Replaces the locally stored error list for one project and error type with the result of a
 * remote call returning several ErrorListResponse items. On success, inside the backgroundThread
 * block, it flattens every response's IDU errors into tagged ErrorInfo rows and swaps them into
 * the table. It then saves paging state, stores a start date parsed from the last response and
 * reports SUCCESS for TaskId.ERROR_LIST. On failure only the paging status changes.
 */
package com.talveza.vcc.data.repository

import com.talveza.vcc.data.PagedLoadingContent
import com.talveza.vcc.data.PagedLoadingStatus
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.errmgmt.ErrorInfo
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.error_mgmnt.StuffErrorPageInfo
import com.talveza.vcc.model.projectError.ErrorListResponse
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.backgroundThread
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.setMidnight

import java.util.Date

class ErrorListCallback(
    private val isRefreshing: Boolean,
    private val repository: DefaultAppRepository,
    private val taskId: String,
    private val pagedLoadingContent: PagedLoadingContent,
    private val stuffErrorPageInfo: StuffErrorPageInfo
) : RemoteDataSourceCallback<List<ErrorListResponse>> {
    override fun onSuccess(errorListResponses: List<ErrorListResponse>) {
        backgroundThread {
            val errorInfoDao = repository.localDataSource.getErrorInfoDao()
            // The counter counts responses, not error rows: refreshing with 3 responses sets 3,
            // and a non-refresh call with 2 more makes 5.
            if (isRefreshing) {
                pagedLoadingContent.currentPageCount = errorListResponses.size
            } else {
                pagedLoadingContent.currentPageCount += errorListResponses.size
            }
            //gather all error responses first and map it to error info

            val listOfErrorInfo = mutableListOf<ErrorInfo>()
            // Each response overwrites errorDate, so only the last one counts: dates A, B and null
            // in that order leave an empty string even though earlier responses had dates.
            var errorDate = ""

            errorListResponses.forEach { errListResponse ->
                listOfErrorInfo.addAll(
                    repository.createErrorInfoListFrom(
                        errListResponse.iduErrorResponses ?: emptyList()
                    )
                )
                errorDate = errListResponse.startingErrorDate ?: ""
            }

            //provide additional info
            listOfErrorInfo.forEach {
                it.projectId = stuffErrorPageInfo.projectId
                it.errorType = stuffErrorPageInfo.errorScreenType.errorType
                logDetails("ErrorList->$it")
            }

            //clear the previous database rows before inserting the new ones
            errorInfoDao.deleteAll(
                stuffErrorPageInfo.projectId,
                stuffErrorPageInfo.errorScreenType.errorType
            )
            // Because deleteAll above runs on every call, not just on refresh, the table ends with
            // only this batch for the project and error type, even when paging.
            errorInfoDao.insert(listOfErrorInfo)

            //update the paging status
            pagedLoadingContent.currentLoadingStatus = PagedLoadingStatus.LOADED
            repository.localDataSource.getPageLoadingContentDao().update(pagedLoadingContent)

            //the start date is taken from the last response
            val finalStartDate = getCalendarWithLocale(true).apply {
                try {
                    timeInMillis = repository.errorStartDateFormatter.parse(errorDate).time
                    setMidnight()
                } catch (e: Exception) {
                    //do nothing
                }
            }
            logDetails("ERROR_DATE_LIST->" + repository.errorStartDateFormatter.format(Date(finalStartDate.timeInMillis)))
            repository.updateProjectErrStartDate(
                stuffErrorPageInfo.projectId,
                finalStartDate.timeInMillis
            )

            repository.changeTaskStatus(
                TaskStatus.SUCCESS(
                    TaskId.ERROR_LIST,
                    finalStartDate.timeInMillis
                )
            )
        }

    }

    /**
     * Refresh failures fall back to LOADED, next-page failures to ERROR; the table and task status
     * are left unchanged.
     */
    override fun onError(appErr: AppErr) {
        if (isRefreshing) {
            repository.updatePageLoadingStatus(taskId, PagedLoadingStatus.LOADED)
        } else {
            repository.updatePageLoadingStatus(taskId, PagedLoadingStatus.ERROR)
        }

    }
}
