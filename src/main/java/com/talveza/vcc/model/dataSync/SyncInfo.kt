/*
 * Serializable holder for a nullable status code and a status flag that defaults to false.
 */
package com.talveza.vcc.model.dataSync

import java.io.Serializable

class SyncInfo: Serializable {
    var statusCode: Int? = null
    var status: Boolean = false
}
