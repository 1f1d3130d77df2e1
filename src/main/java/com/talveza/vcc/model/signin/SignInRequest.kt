package com.talveza.vcc.model.signin

import com.google.gson.annotations.SerializedName

//Request to Login API
data class SignInRequest(@SerializedName("emailID") var mEmailID: String? = null, @SerializedName("password") var mPassword: String? = null)
