/*
 * Mutable holder combining IduErrorListResponse and OduErrorListResponse lists with a thing ID, a
 * starting error date and ErrorDetails; every field but gwErrorCode starts null.
 */
package com.talveza.vcc.model.projectError

import com.talveza.vcc.model.projectError.iduError.ErrorDetails
import com.talveza.vcc.model.projectError.iduError.IduErrorListResponse
import com.talveza.vcc.model.projectError.iduError.OduErrorListResponse

class ErrorListResponse {
    var iduErrorResponses: List<IduErrorListResponse>? = null
    var oduErrorResponses: List<OduErrorListResponse>? = null
    var thingID: String? = null
    var startingErrorDate: String? = null
    var errorDetails: ErrorDetails? = null
    /**
     * Non-null Int that defaults to 0.
     */
    var gwErrorCode = 0
}
