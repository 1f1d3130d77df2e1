/*
 * Gson model of one command for a project and thing, with a command map and status-request maps.
 */
package com.talveza.vcc.util

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BatchCommand {
    /**
     * Serialized under the JSON key rc_id.
     */
    @SerializedName("rc_id")
    var rcId: Int? = null

    @Expose
    var projectID: String? = null

    @Expose
    var thingID: String? = null

    @Expose
    var command: HashMap<String, Any>? = null

    @Expose
    var asmStatusRequest: ArrayList<HashMap<String, Any>>? = null
}
