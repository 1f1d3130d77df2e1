/*
 * Room entity keyed only by projectId, so it holds one list of usage totals per project.
 */
package com.talveza.vcc.data.energy.total_uses

import androidx.room.Entity
import java.util.ArrayList

@Entity(primaryKeys = ["projectId"])
data class TotalUsesInfo(
        var projectId : String = "",
        var totalUsesData : ArrayList<TotalUsesResponse>? = ArrayList()
)
