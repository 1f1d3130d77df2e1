/*
 * Room entity for a state, keyed by id, pointing to its country through countryId.
 */
package com.talveza.vcc.data.countrystate

import androidx.room.Entity
import java.io.Serializable

@Entity(primaryKeys = ["id"])
data class StateInfo(
    var id: Int,
    var name: String,
    var countryId : Int
) : Serializable
