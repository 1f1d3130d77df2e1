package com.talveza.vcc.model.schedule.dto

import java.io.Serializable

/**
 * A gateway of a schedule request, with its RC groups given by number only (unlike
 * model.schedule.Gateways, which holds the whole RC group objects).
 */
class Gateways : Serializable {
    var thingId: String? = null
    var rcGroups: List<Int?>? = null
}
