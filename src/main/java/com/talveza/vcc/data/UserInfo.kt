package com.talveza.vcc.data

/**
 * Every field has a default, so UserInfo() works; userToken starts null.
 */
data class UserInfo(
    var id: String = "com.talveza_hitachi.aircloudpro",   // App package name
    var selected_lang: String = "",   // Selected language
    var userToken: String? = null   // User token
    )
