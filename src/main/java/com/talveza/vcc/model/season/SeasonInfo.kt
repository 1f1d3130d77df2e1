/*
 * Minimal season reply carrying only a status flag and status code.
 */
package com.talveza.vcc.model.season

class SeasonInfo {
    var status: Boolean? = null
    var statusCode: Int? = null
}
