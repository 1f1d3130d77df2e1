/*
 * Groups per-thing ThingWiseIdu entries with project-wide TotalIduCount and TotalOduCount tallies.
 */
package com.talveza.vcc.model.indoorOutdoor

class ProjectWiseScorecard {
    var thingWiseIdus: List<ThingWiseIdu>? = null
    var totalIduCount: TotalIduCount? = null
    var totalOduCount: TotalOduCount? = null
}
