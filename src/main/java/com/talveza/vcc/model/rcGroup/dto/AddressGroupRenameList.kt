/*
 * Describes one unit entry in an address-group rename request and is mapped to JSON by Gson.
 */
package com.talveza.vcc.model.rcGroup.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressGroupRenameList {

    /**
     * Gson reads and writes this property under the JSON key idu_id instead of its Kotlin name.
     */
    @SerializedName("idu_id")
    var iduId: Int? = null



    @Expose
    var unitName: String? = null

    @Expose
    var type: String? = null

    @SerializedName("rc_id")
    var rcId: Int? = null


}
