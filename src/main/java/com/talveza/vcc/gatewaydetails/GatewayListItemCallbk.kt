/*
 * Item click callback for gateways; the extra units click defaults to not rediscovering devices.
 */
package com.talveza.vcc.gatewaydetails

import com.talveza.base.ItemClickCallbk
import com.talveza.vcc.data.gateway.GatewayDetails

interface GatewayListItemCallbk : ItemClickCallbk<GatewayDetails?>{
    fun onGatewayUnitsClk(gatewayDetails: GatewayDetails?,isRediscoverDevices:Boolean = false)

}
