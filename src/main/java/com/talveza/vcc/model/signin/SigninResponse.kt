/*
 * Maps the login reply by Gson field names and builds the authorization string.
 */
package com.talveza.vcc.model.signin

import com.google.gson.annotations.SerializedName
import com.talveza.vcc.config.AppConfig

//Response From Login API
class SigninResponse {
    @SerializedName("access_token")
    var accesstoken: String? = null

    @SerializedName("token_type")
    var tokenType: String? = null

    /**
     * Gson keeps this AppConfig default when expiredAt is absent, using the no-arg constructor.
     */
    @SerializedName("expiredAt")
    var expiredAt: Long? = AppConfig.TOKEN_REFRESH_TIME_MILLIS


    @SerializedName("remember_me_expiration")
    var rememberMeExpiration: String? = null

    @SerializedName("remember_me_token")
    var rememberMeToken: String? = null

    /**
     * Joins tokenType and accesstoken with no separator; a null part appears as the text null.
     */
    fun createJwtToken(): String {
        return "$tokenType$accesstoken"
    }
}
