/*
 * Declares the item-click callback for gateway rows, adding actionPerform for a selected entry.
 */
package com.talveza.vcc.replacegateway

import com.talveza.base.ItemClickCallbk
import com.talveza.vcc.model.gatewaylist.GatewayInfo

interface GatewayListItemCallback : ItemClickCallbk<GatewayInfo> {
    fun actionPerform(newgatewayInfo: Any)
}
