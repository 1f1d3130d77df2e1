package com.talveza.vcc.data.zone_rc_grp

import androidx.room.Entity

/**
 * One RC group of a project's zones, stored so a group can be found by its rc_id. Every field has
 * a default, so it can be built with no arguments.
 */
@Entity(primaryKeys = ["rcGroupID"])
data class RCGrpDetailInfo(
    var rcGroupID: String = "",
    var name: String = "",
    var rc_id: Long = 0,
    var projectId: String = ""
)
