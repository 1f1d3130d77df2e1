/*
 * Room entity that stores, under the vendorThingsId primary key, a list of discovery or
 * rediscovery error records.
 */
package com.talveza.vcc.data.gateway

import androidx.room.Entity
import java.util.ArrayList

@Entity(primaryKeys = ["vendorThingsId"])
data class GatewayDiscRedisDetail(
    var vendorThingsId: String,
    var errList: ArrayList<GatewayDiscoveryRediscoveryErrInfo> = ArrayList()
)
