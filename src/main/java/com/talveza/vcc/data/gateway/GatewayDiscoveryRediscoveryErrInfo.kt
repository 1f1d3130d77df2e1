/*
 * Holds one discovery or rediscovery error record, timestamped at creation by default, and formats
 * its odu code for display.
 */
package com.talveza.vcc.data.gateway

import android.content.Context

data class GatewayDiscoveryRediscoveryErrInfo(
    var errTime: Long = System.currentTimeMillis(),
    var discoveyRediscoveryErrType: DiscoveyRediscoveryErrType?,
    var odu: String = "99",
    var syS1: Int = 0,
    var malc: Int = 0,
    var alm: String = "",
    var pecentage: String = "",
    var actualErrTime: Long? = 0
) {
    fun getOduValue(context: Context): String {
        // Returns a leading space plus the first two characters, so "1234" gives " 12"; "9999",
        // empty or one-character values give "".
        return if (odu.isEmpty() || odu == "9999" || odu.length < 2) {
            ""
        } else {
            " ${odu.subSequence(0, 2)}"
        }
    }
}
