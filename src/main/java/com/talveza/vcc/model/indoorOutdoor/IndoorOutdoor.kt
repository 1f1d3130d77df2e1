/*
 * Wraps a status code, a status flag and an IndoorOutdoorResponse body; all start null.
 */
package com.talveza.vcc.model.indoorOutdoor

class IndoorOutdoor {
    var statusCode: Int? = null
    var status: Boolean? = null
    var responseBody: IndoorOutdoorResponse? = null
}
