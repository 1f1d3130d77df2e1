package com.talveza.vcc.model.profileUpdate

/**
 * Reply of the country/state/city lookup: result maps each code or id to its name.
 */
class CountryList {
    var result: HashMap<String, String>? = null
}
