/*
 * Holds one project's summary as a Room table row: unit, user and thing counts, role, and default
 * and last-visited flags. Body properties add nested detail objects and four start times.
 */
package com.talveza.vcc.data.project

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard
import com.talveza.vcc.model.projectDetails.ProjectDetails

@Entity
data class ProjectInfoDetail(
    var projectId: String = "",
    @PrimaryKey(autoGenerate = true) var autoId: Int = 0,
    var totalIdu: Int? = null,
    var noOfThing: Int? = null,
    var location: String? = null,
    var noOfUser: Int? = null,
    var totalOdu: Int? = null,
    var projectName: String? = null,
    var isProjectLastVisited: Boolean = false,
    var isProjectSetDefault: Boolean = false,
    var roleId: Int? = null,
    var projectZoneExists: Boolean = false
) {

    var competeDetails: ProjectDetails? = null
    var projectGatewayInfo: ProjectGatewayInformation? = null
    var projectWiseScorecard: ProjectWiseScorecard? = null
    var projectZonesAndUnit = ProjectZonesAndUnit()

    /**
     * Each start time defaults to the epoch milliseconds at object creation.
     */
    var projectErrorListStrtDate: Long = System.currentTimeMillis()
    var projectErrorHistoryStrtDate: Long = System.currentTimeMillis()
    var projectRunningHrStrtDate: Long = System.currentTimeMillis()
    var projectEnergyConsumptionStrtDate: Long = System.currentTimeMillis()
}
