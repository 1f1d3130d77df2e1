package com.talveza.vcc.data.source.local

import androidx.room.Entity

/**
 * A project's row in the billing-rate table of AppDatabase; EnergyBillingRatesDao declares no access
 * to it.
 */
@Entity(primaryKeys = ["projectId"])
data class EnergyBillingRatesInfo(
    var projectId: String = ""
)
