package com.talveza.vcc.data.runninghour

import java.util.ArrayList

/**
 * listTempInfo starts empty but is nullable, so readers must handle null.
 */
data class ProjectOutsideTempInfo(var dateRange:String = "", var projectId:String = "", var listTempInfo:ArrayList<TempInfo>? = ArrayList())
