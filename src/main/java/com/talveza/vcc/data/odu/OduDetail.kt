/*
 * Holds one outdoor unit's details as a Room row keyed by oduId, with Gson mapping JSON keys such
 * as addressNumber onto differently named properties, which default to empty strings or zero.
 */
package com.talveza.vcc.data.odu

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity(primaryKeys = ["id"])
data class OduDetail(
        @SerializedName("oduId")
        var id: String = "",
        var projectId: String = "",
        @SerializedName("refrigerantNumber")
        var refrigerantNum: Int? = 0,
        var status: Int? = 0,
        @SerializedName("addressNumber")
        var unitAddress: String? = "",
        var model: String? = "",
        var type: String? = "",
        @SerializedName("micomVersion")
        var miComVersion: Int? = 0,
        @SerializedName("oduCapacity")
        var unitCapacity: String? = "",
        @SerializedName("noOfUnitConnected")
        var unitsConnected: Int? = 0
) {
    /**
     * Filled from oduErrorList, and null when that key is absent.
     */
    @SerializedName("oduErrorList")
    var errList: ArrayList<OduErrInfo>? = null
}
