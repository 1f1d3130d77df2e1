/*
 * Carries one rediscovery API error type, which Gson reads from the JSON key vendorThingID.
 */
package com.talveza.vcc.model.gatewaylist

import com.google.gson.annotations.SerializedName
import com.talveza.vcc.util.ConstantValues

data class RediscoveryApiErrDetail (
    @SerializedName("vendorThingID") var rediscoveryErrorType: ConstantValues. ReDiscoveryGatewayaApiErrType? = null
)
