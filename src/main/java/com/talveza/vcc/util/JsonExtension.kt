/*
 * Pulls the "message" string out of a JSON error body and returns empty text for blank, malformed
 * or keyless input.
 */
package com.talveza.vcc.util

import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import org.json.JSONException
import org.json.JSONObject

fun String.getErrorMessage(): String {
    if (isNullOrEmpty()) {
        return ""
    }

    if (!isValidJson()) {
        return ""
    }

    // Gson accepts arrays as valid, but JSONObject throws on them, so "[1]" also yields "".
    return try {
        val errorMessageKey = "message"
        val jObj = JSONObject(this)
        jObj.getString(errorMessageKey)
    } catch (e: JSONException) {
        ""
    }
}

fun String.isValidJson(): Boolean {
    return try {
        JsonParser.parseString(this)
        true
    } catch (_: JsonSyntaxException) {
        false
    }
}
