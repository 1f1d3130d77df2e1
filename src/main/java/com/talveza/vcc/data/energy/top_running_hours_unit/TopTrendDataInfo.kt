/*
 * Room entity caching three trend lists for one project and date range. Each list field is
 * nullable but defaults to an empty list, so a row built without a given list holds an empty one.
 */
package com.talveza.vcc.data.energy.top_running_hours_unit

import androidx.room.Entity
import com.talveza.vcc.data.energy.top_5_energy_consuming_zone.Top5EnergyConsumingZone
import com.talveza.vcc.data.energy.top_energy_consuming_hour.HourlyEnergyDataConsuming

import java.util.ArrayList

/**
 * The composite key lets one project keep a separate row for each date range, and a repeated pair
 * points to the same row.
 */
@Entity(primaryKeys = ["dateRange", "projectId"])
data class TopTrendDataInfo(

        var dateRange : String = "",
        var projectId : String = "",
        var runningHourUnit: ArrayList<TopRunningHourUnit>? = ArrayList(),
        var topEnergyConsumingZone: ArrayList<Top5EnergyConsumingZone>? = ArrayList(),
        var hourlyEnergyDataConsuming: ArrayList<HourlyEnergyDataConsuming>? = ArrayList()

)
