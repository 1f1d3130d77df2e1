/*
 * Gateway tab kinds, each with a title string; declaration order fixes the tab positions.
 */
package com.talveza.vcc.gatewaydetails

import com.talveza.vcc.R
import java.io.Serializable

enum class GatewayFragmentType(val title_resId: Int):Serializable {
    FREE_REDISCOVERD(R.string.gateway_tab_title_free),
    ASSIGNED(R.string.gateway_tab_title_assign)

}
