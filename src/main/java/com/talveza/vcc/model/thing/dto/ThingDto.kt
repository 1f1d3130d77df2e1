/*
 * Gson-mapped record of a thing's vendor ID, display name and password, filled from matching JSON
 * keys; any key missing from the JSON leaves its property null.
 */
package com.talveza.vcc.model.thing.dto

import com.google.gson.annotations.SerializedName

/**
 * Thing details model class
 */
class ThingDto {
    @SerializedName("vendorThingID")
    var vendorThingID: String? = null

    @SerializedName("thingDisplayName")
    var thingDisplayName: String? = null

    @SerializedName("thingPassword")
    var thingPassword: String? = null
}
