/*
 * Wraps the rediscovery error detail that Gson reads from the JSON key errors.
 */
package com.talveza.vcc.model.gatewaylist

import com.google.gson.annotations.SerializedName

data class RediscoveryApiErrorInfo(@SerializedName("errors")var rediscoveryApiErrDetail: RediscoveryApiErrDetail? = null)
