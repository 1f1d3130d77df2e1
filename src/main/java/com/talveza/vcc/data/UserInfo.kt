package com.talveza.vcc.data

import androidx.room.Entity

/**
 * Every field has a default, so UserInfo() works; userToken starts null.
 */
@Entity(primaryKeys = ["id"])
data class UserInfo(
    var id: String = "com.talveza_hitachi.aircloudpro",   // App package name
    var selected_lang: String = "",   // Selected language
    var userToken: String? = null   // User token
    )
