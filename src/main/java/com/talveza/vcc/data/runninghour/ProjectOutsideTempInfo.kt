/*
 * Room entity storing outside temperature readings, one row per date range and project pair.
 */
package com.talveza.vcc.data.runninghour

import androidx.room.Entity
import java.util.ArrayList

@Entity(primaryKeys = ["dateRange", "projectId"])
data class ProjectOutsideTempInfo(var dateRange:String = "", var projectId:String = "", var listTempInfo:ArrayList<TempInfo>? = ArrayList())
