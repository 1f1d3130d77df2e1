/*
 * One description/value row. Gson reads the JSON keys "discription" and "value", and
 * description_value holds the HTML text the adapter displays.
 */
package com.talveza.vcc.odumgmnt.detail

import android.text.SpannableStringBuilder
import com.google.gson.annotations.SerializedName

data class IduDetailTypeContentInfo(
    @SerializedName("discription") val description: String,
    var description_value: String =  "",
    @SerializedName("value") var value: Any? = null,
    val spannableString: SpannableStringBuilder? = null
)
