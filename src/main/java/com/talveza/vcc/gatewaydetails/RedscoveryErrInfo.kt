package com.talveza.vcc.gatewaydetails

/**
 * @field [id] -> gatewayVendor thing ID
 *  @field [isErrExist] -> gateway is in discovery & err exist
 */
data class RedscoveryErrInfo(val id:String, var isErrExist:Boolean)
