/*
 * Three selection kinds, each carrying the string sent to the server as a parameter.
 */
package com.talveza.vcc.runnighour.floorselection

import java.io.Serializable

enum class FloorSelectionType(val serverParam: String): Serializable {
    ZONE("zone"), RC_GRP("rcgroup"), PROJECT("project")
}
