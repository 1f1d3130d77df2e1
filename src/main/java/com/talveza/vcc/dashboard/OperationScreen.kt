package com.talveza.vcc.dashboard

import com.talveza.vcc.R

/**
 * Enum class for Operations Screen
 *
 */
enum class OperationScreen(val titleResId: Int) {
    /**
     * Each entry holds the string resource used as its title.
     */
    OVERVIEW(R.string.overview),
    SCHEDULING(R.string.scheduling),
    ODU_MGMNT(R.string.outdoor_unit_mgmt)
}
