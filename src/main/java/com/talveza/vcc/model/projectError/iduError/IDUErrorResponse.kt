/*
 * Page of IduErrorListResponse entries with a starting error date and a total history count.
 */
package com.talveza.vcc.model.projectError.iduError

import com.google.gson.annotations.SerializedName

class IDUErrorResponse {
    var iduErrorRespons: List<IduErrorListResponse>? = null
    var startingErrorDate: String? = null

    /**
     * Gson maps the JSON key totalHistory here.
     */
    @SerializedName("totalHistory")
    var totalHistoryCount: Int? = 0
}
