/*
 * Describes one thing by its ID and IDU ID list, with IDU and ODU counts in the same count types
 * used for project totals.
 */
package com.talveza.vcc.model.indoorOutdoor

class ThingWiseIdu {
    var thingId: String? = null
    var iduIDs: List<String>? = null
    var iduCount: TotalIduCount? = null
    var oduCount: TotalOduCount? = null
}
