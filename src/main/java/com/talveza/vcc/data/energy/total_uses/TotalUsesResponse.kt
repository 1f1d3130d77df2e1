/*
 * Usage totals for each period plus last-update text; every field defaults to null when not
 * supplied.
 */
package com.talveza.vcc.data.energy.total_uses

data class TotalUsesResponse(
        val month: Double? = null,
        val today: Double? = null,
        val week: Double? = null,
        val yesterday: Double? = null,
        val lastUpdatedOn: String? = null
)
