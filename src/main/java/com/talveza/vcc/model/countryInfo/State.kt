package com.talveza.vcc.model.countryInfo

/**
 * An entry of the bundled country_info list.
 */
class State(
    var id: Int,
    var name: String?,
    var countryId: Int?
)
