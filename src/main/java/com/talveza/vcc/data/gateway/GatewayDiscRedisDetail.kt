package com.talveza.vcc.data.gateway

import java.util.ArrayList

/**
 * Each instance starts with its own empty error list unless one is passed.
 */
data class GatewayDiscRedisDetail(
    var vendorThingsId: String,
    var errList: ArrayList<GatewayDiscoveryRediscoveryErrInfo> = ArrayList()
)
