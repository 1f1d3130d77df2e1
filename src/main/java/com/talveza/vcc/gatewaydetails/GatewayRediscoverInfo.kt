/*
 * Serializable gateway record; omitted connectedIdU and lastUpdateInfo default to "--".
 */
package com.talveza.vcc.gatewaydetails

import java.io.Serializable

data class GatewayRediscoverInfo(val vendorThingsId:String?,val connectedIdU:String?="--",val lastUpdateInfo:String?="--"):Serializable
