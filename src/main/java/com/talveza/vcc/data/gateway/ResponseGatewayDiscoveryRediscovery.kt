package com.talveza.vcc.data.gateway

/**
 * Response model for Gateway discovery or rediscovery call.
 */
data class ResponseGatewayDiscoveryRediscovery(
        val isSuccessful: Boolean,
        val errMsgResId: Int
)
