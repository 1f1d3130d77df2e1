/*
 * Adds a zoneID to ZoneAddDto, but this field lacks the @Expose mark that the inherited fields
 * carry.
 */
package com.talveza.vcc.model.Zone.Dto

class ZoneEditDto : ZoneAddDto() {
    var zoneID: String? = null
}
