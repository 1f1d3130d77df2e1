/*
 * Bundles project, selected ids, date range, zone and period; comparison defaults off, and its
 * dates and the temperature flag may be null.
 */
package com.talveza.vcc.data.runninghour

data class RequestRunningHrBody(val projectId:String , val selectedIds:List<Long>, val startDate:String, val endDate:String, val zoneType:String, val timePeriod:String
, var isCompare:Boolean = false, var compareStartDate:String? = null, var compareEndDate:String? = null,var isOutdoorTempRequired:String? = null)
