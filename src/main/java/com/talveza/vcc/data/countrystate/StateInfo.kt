package com.talveza.vcc.data.countrystate

import java.io.Serializable

/**
 * Properties must stay Serializable; equality compares id, name and countryId together.
 */
data class StateInfo(
    var id: Int,
    var name: String,
    var countryId : Int
) : Serializable
