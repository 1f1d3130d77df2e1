/*
 * Declares relative REST path strings as top-level constants for the remote data source package,
 * each naming one endpoint under the rest prefix.
 */
package com.talveza.vcc.data.source.remote

//api mapping
const val END_POINT_ZONE_LIST = "rest/zone/list"
/**
 * The three feedback paths share rest/feedback: upload, addFeedback and feedbackCancel.
 */
const val END_POINT_FEEDBACK_UPLOAD_API = "rest/feedback/upload"
const val END_POINT_FEEDBACK_SUBMIT_API = "rest/feedback/addFeedback"
/**
 * Gateway operations sit under rest/thing, while the user-wise lists below use
 * rest/installerDashboard.
 */
const val END_POINT_REPLACE_GATEWAY = "rest/thing/replace"
const val END_POINT_GATEWAY_DETAILS = "rest/thing/thingProperty"
const val END_POINT_REDISCOVER_GATWAY_API = "rest/thing/reDiscoverGateway"
const val END_POINT_FEEDBACK_CANCEL_API = "rest/feedback/feedbackCancel"
const val END_POINT_GATEWAY_LIST_API = "rest/installerDashboard/userWiseThings"
const val END_POINT_PROJECT_LIST = "rest/installerDashboard/userWiseProjectList"
const val END_POINT_PROJECT_DETAILS = "rest/project/details"
const val END_POINT_IDU_DETAIL_LIST = "rest/idu/iduDetailsList"
const val END_POINT_ODU_DETAIL_LIST = "rest/odu/details"
const val END_POINT_RUNNING_HRS = "rest/runninghours/getTotalRunningHours"
const val END_POINT_ERROR_LIST = "rest/error/list"
const val END_POINT_PROJECT_WISE_SCORE_CARD = "rest/project/scorecard"
const val END_POINT_UNIT_AFFECTED_IDU_DETAILS_ERROR ="rest/error/iduDetails"
const val END_POINT_ERROR_HISTORY = "rest/error/history"
const val END_POINT_ENERGY_CONSUMPTION = "rest/energyData/getEnergyData"
const val END_POINT_PROJECT_GATEWAY_LIST = "rest/project/projectWiseThingStatus"
const val END_POINT_DOWNLOAD_RUNNING_HR_XLS = "rest/runninghours/downloadexcel"
const val END_POINT_DOWNLOAD_ENERGY_CONSUMPTION_XLS = "rest/energyData/downloadexcel"
const val END_POINT_DOWNLOAD_ODU_DETAILS_IN_CSV = "rest/idu/downloadIduDetailsCsv"
const val END_POINT_DOWNLOAD_ERR_REPORT_IN_XLS = "rest/error/downloadexcel"
const val END_POINT_DOWNLOAD_ERR_REPORT_IN_CSV = "rest/error/downloadcsv"
/**
 * Unlike most paths above, this one and several below start with a slash. How a leading slash
 * combines with the base URL depends on the HTTP client that uses these strings, so keep each form
 * as it is when editing.
 */
const val END_POINT_START_STOP_IDU_ODU ="/rest/IotCommand/executeBatch"
/**
 * Device token registration and removal share rest/notification with the notification list.
 */
const val END_POINT_ADD_DEVICE_TOKEN = "rest/notification/adddevicetoken"
const val END_POINT_REMOVE_DEVICE_TOKEN ="rest/notification/removedevicetoken"
const val END_POINT_GET_ALL_NOTIFICATION = "rest/notification/getAllNotifications"
/**
 * The paths from here to getTotalUsage all live under rest/energyData, apart from the
 * running-hours one.
 */
const val END_POINT_OUT_SIDE_TEP = "/rest/energyData/getOutDoorTemperature"
const val END_POINT_PEAK_DAY = "rest/energyData/getPeekDayEnergyData"
const val END_POINT_TOP_ENERGY_CONSUMING_ZONE ="/rest/energyData/getTopEnergyConsumingZones"
const val END_POINT_TOP_RUNNING_HOURS_UNIT ="/rest/runninghours/getTopRunningHoursUnit"
const val END_POINT_TOP_ENERGY_CONSUMING_HOUR ="/rest/energyData/getTopEnergyConsumingHour"
const val END_POINT_TOTAL_USES_DATA ="/rest/energyData/getTotalUsage"
/**
 * Location lookups are under rest/account: countries with their states in one call, and cities in
 * another.
 */
const val END_POINT_COUNTRY_STATE ="rest/account/getCountryStateList"
const val END_POINT_CITY ="rest/account/getCityList"

/**
 * Project-level settings and privilege paths, all written with a leading slash.
 */
const val END_POINT_SET_DEFAULT_PROJECT ="/rest/project/setDefaultProject"
const val END_POINT_RECENT_ACTIVITIES ="/rest/project/getRecentActivities"
const val END_POINT_GET_PRIVILEGES ="/rest/project/roleWisePrivileges"
const val END_POINT_SAVE_PRIVILEGES ="/rest/project/saveUserPrivileges"
/**
 * Energy rate paths have no leading slash, and they split reading, saving and updating into
 * separate calls.
 */
const val END_POINT_GET_ENERGY_RATES = "rest/energyRates/getProjectBillingSet"
const val END_POINT_SAVE_ENERGY_RATES = "rest/energyRates/save"
const val END_POINT_UPDATE_ENERGY_RATES = "rest/energyRates/update"
/**
 * Version-details path under rest/app-settings, written without a leading slash like the rates
 * paths.
 */
const val END_POINT_APP_VERSION = "rest/app-settings/version-details"
