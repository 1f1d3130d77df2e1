/*
 * Holds the project and date range for a report request, with the type defaulting to ERROR_LIST.
 */
package com.talveza.vcc.data.errmgmt

data class ErrorDownloadRequestDto(
    val projectId: String,
    val reportEndDate: String,
    val reportStartDate: String,
    val reportType: String = "ERROR_LIST"
)
