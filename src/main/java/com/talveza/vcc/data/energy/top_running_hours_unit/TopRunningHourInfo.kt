package com.talveza.vcc.data.energy.top_running_hours_unit

data class TopRunningHourInfo(
        var dateRange: String = "",
        var projectId: String = "",
        val energyDatas: ArrayList<TopRunningHourUnit>? = arrayListOf()
)
