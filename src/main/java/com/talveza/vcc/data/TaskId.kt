/*
 * Labels the operations whose progress TaskStatus reports. Each status carries one of these
 * values, so observers can tell which operation a WORKING, SUCCESS or ERROR update concerns.
 */
package com.talveza.vcc.data

enum class TaskId {
    CHECK_FORCE_UPDATE,
    CHECK_NEW_SELECTED_FILE_INFO,
    SUBMIT_FEEDBK,
    GATEWAY_LIST,
    GATEWAY_LIST_FREE,
    GATEWAY_LIST_ASSIGNED,
    ODU_LIST,
    ODU_DETAIL_IDU_LIST,
    UNIT_AFFECTED_IDU_ERR_INFO,
    RUNNING_HR_LIST,
    ENERGY_CONSUMPTION,
    DOWNLOAD_REPORT,
    PROJECT_LIST,
    ZONE_LIST,
    REPLACE_GATEWAY,
    NOTIFICATION_LIST,
    NOTIFICATION_ACTION,
    CITY_LIST,
    ERROR_HISTORY,
    ERROR_LIST,
    PROJECT_WISE_SCORECARD,
    PROJECT_DETAILS,
    PROJECT_COMPLETE_INFO,
    PEAK_DAY,
    OUTSIDE_TEMP,
    TOTAL_USAGE,
    RUNNING_HR,
    TOP_DATA_TREND,
    TOP_RUNNING_HOUR,
}
