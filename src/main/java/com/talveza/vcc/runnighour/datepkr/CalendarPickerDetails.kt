/*
 * Carries the picker type, start and end dates and optional max and min bounds, Serializable for
 * Bundle transport.
 */
package com.talveza.vcc.runnighour.datepkr

import com.talveza.cal.CalendarPickerType
import java.io.Serializable
import java.util.Calendar

data class CalendarPickerDetails(val calendarPickerType: CalendarPickerType,val strtDate:Calendar,val endDate:Calendar,val maxDate:Calendar?=null,var minDate:Calendar?=null):Serializable
