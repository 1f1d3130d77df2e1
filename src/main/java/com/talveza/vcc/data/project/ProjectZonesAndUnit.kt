/*
 * Holds a project's zone and unit counts, both starting at zero.
 */
package com.talveza.vcc.data.project

data class ProjectZonesAndUnit (
    var totalZones: Int = 0,
    var totalUnits: Int = 0
        )
