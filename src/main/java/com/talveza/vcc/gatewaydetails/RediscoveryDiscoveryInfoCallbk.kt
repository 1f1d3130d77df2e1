/*
 * Callbacks for info taps, retrying a rediscovery, a dummy error-info action, and asking whether a
 * gateway has info or errors.
 */
package com.talveza.vcc.gatewaydetails

import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo

interface RediscoveryDiscoveryInfoCallbk{
    fun onInfoClick(venderThingId: String?,isInDiscovery:Boolean?)
    fun rediscoveryTryAgain(rediscoverInfo: ReDiscoveryGatewayInfo)
    fun openDummyErrInfoClick()
    fun isInfoOrErrExist(venderThingId: String):Boolean
}
