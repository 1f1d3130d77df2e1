/*
 * Stores one city as a Room row keyed by id and linked to its state by stateId.
 */
package com.talveza.vcc.data.countrystate

import androidx.room.Entity
import java.io.Serializable

@Entity(primaryKeys = ["id"])
data class CityInfo(
    var id: Int,
    var name: String,
    var stateId: String
) : Serializable
