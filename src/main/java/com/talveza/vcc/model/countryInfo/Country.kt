package com.talveza.vcc.model.countryInfo

/**
 * An entry of the bundled country_info list.
 */
class Country(
    var id: Int,
    var name: String?,
    var region: String?
)
