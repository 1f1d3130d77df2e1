/*
 * Defines the three values stored in GatewayDetails.gatewayCategory.
 */
package com.talveza.vcc.data.gateway

enum class GatewayCategory {
    FREE,
    REDISCOVER_N_DISCOVER,
    ASSIGNED
}
