/*
 * Room entity, keyed by appId, that describes an app update; isUpdateSkippable always returns the
 * exact opposite of isUpdateAvaliable.
 */
package com.talveza.vcc.data

import androidx.room.Entity

@Entity(primaryKeys = ["appId"])
data class ForceUpdateInfo(var updateMsg: String? = "",
                           var buildVersion: String? = "0",
                           var forceUpdate: Boolean? = false) {
    var appId = "com.talveza_hitachi.aircloudpro"

    fun isUpdateAvaliable(): Boolean {
        if (forceUpdate == true) return true
        // A null or non-numeric buildVersion counts as 0. For example, "36" gives 36 - 34 = 2,
        // which exceeds 1 and returns true, while "35" gives 1 and falls through.
        if ((buildVersion?.toIntOrNull() ?: 0) - 34 > 1) return true
        return false
    }

    fun isUpdateSkippable(): Boolean {
        if (forceUpdate == true) return false
        if ((buildVersion?.toIntOrNull() ?: 0) - 34 > 1) return false
        return true
    }
}
