/*
 * Top-level zoning data: the root zone list, the temperature unit and the modification date.
 */
package com.talveza.vcc.model.addZone

class ZoningInfo {

    var zoneList: List<ZoneSet>? = null


    var tempUnit: String? = null


    var zoneLastModDate: String? = null


    var isEnergyRatesAdded: Boolean? = false
}
