/*
 * Generic wrapper that pairs response metadata with typed response data.
 */
package com.talveza.vcc.model.common

data class SuccessResponse<T> (
        var responseMetadata: ResponseMetadata? = null,
        var responseData: T? = null
) {
        /**
         * Requires responseMetadata to be set, or the !! throws; otherwise true only when it
         * reports success and data is present.
         */
        val isCompletelySuccessful: Boolean
                get() = responseMetadata!!.isSuccessful && responseData != null
}
