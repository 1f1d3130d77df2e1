package com.talveza.vcc.model.common

import com.google.gson.Gson

/**
 * Outcome of one controller request: the HTTP status (-1 when no response came), whether it was
 * 2xx, and the message (the error body text for failures). The general checks read the status;
 * the specific ones read the errorCode of the server's JSON error body.
 */
class ResponseMetadata {
    var message: String? = null
    var isSuccessful: Boolean = false
    var responseCode: Int = 0

    val isBadRequest: Boolean
        get() = responseCode == 400

    val isUnAuthorized: Boolean
        get() = responseCode == 401

    val isNotFoundError: Boolean
        get() = responseCode == 404

    val isConflict: Boolean
        get() = responseCode == 409

    val isCloudError: Boolean
        get() = responseCode >= 500

    val isWrongLicenseNumber: Boolean
        get() = hasErrorCode("WRONG_LICENSE_NUMBER")

    val isDetailsNotFound: Boolean
        get() = hasErrorCode("DETAILS_NOT_FOUND")

    val isProjectNotFoundError: Boolean
        get() = hasErrorCode("PROJECT_NOT_FOUND")

    val isConfigObjectPreparing: Boolean
        get() = hasErrorCode("CONFIG_OBJECT_PREPARING")

    val isTooManyWrongRequestError: Boolean
        get() = hasErrorCode("TOO_MANY_WRONG_REQUEST")

    val isInvalidMobileNo: Boolean
        get() = hasErrorCode("INVALID_MOBILE_NO")

    val isDuplicateMobileNo: Boolean
        get() = hasErrorCode("DUPLICATE_MOBILE_NO")

    /**
     * Reads the error body kept in message as JSON of the given type; null when it is not.
     */
    fun <T> parseErrorBody(classType: Class<T>): T? {
        return try {
            Gson().fromJson(message, classType)
        } catch (e: Exception) {
            null
        }
    }

    private fun hasErrorCode(errorCode: String): Boolean {
        return !isSuccessful && parseErrorBody(ErrorBody::class.java)?.errorCode == errorCode
    }

    private class ErrorBody {
        var errorCode: String? = null
    }
}
