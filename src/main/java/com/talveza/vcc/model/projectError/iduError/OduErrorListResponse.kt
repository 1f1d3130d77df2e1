/*
 * One error entry with ID strings, an error code and nested ErrorDetails, all nullable.
 */
package com.talveza.vcc.model.projectError.iduError

class OduErrorListResponse {
    var oduId: String? = null
    var thingId: String? = null
    var errorCode: String? = null
    var errorDetails: ErrorDetails? = null
}
