package com.talveza.vcc.data.source.local

/**
 * A project's row in the billing-rate table of AppDatabase; EnergyBillingRatesDao declares no access
 * to it.
 */
data class EnergyBillingRatesInfo(
    var projectId: String = ""
)
