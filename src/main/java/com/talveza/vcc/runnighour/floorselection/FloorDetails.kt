/*
 * Describes one tree row: a project, zone or RC group, with its depth.
 */
package com.talveza.vcc.runnighour.floorselection

data class FloorDetails(
    val id: String, val name: String,
    val floorSelectionType: FloorSelectionType, val level: Int,
    val isIduUnitLinked: Boolean
)
