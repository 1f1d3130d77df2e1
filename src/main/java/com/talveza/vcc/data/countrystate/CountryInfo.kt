/*
 * Stores one country as a Room row keyed by id, together with its region.
 */
package com.talveza.vcc.data.countrystate

import androidx.room.Entity
import java.io.Serializable

@Entity(primaryKeys = ["id"])
data class CountryInfo(
    var id: Int,
    var name: String,
    var region: String
) : Serializable
