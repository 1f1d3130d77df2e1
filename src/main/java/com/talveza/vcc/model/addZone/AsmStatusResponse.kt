/*
 * Serializable asm state: the temperature limits are kept as strings, and the status and override
 * flags default to false.
 */
package com.talveza.vcc.model.addZone

import java.io.Serializable

class AsmStatusResponse : Serializable {
    var asmMaxTemp: String? = null

    var asmMinTemp: String? = null

    var asmStatus: Boolean? = false

    var asmOverride: Boolean? = false
}
