/*
 * Represents an outcome: Success holding non-null data, or Error with optional code, message and
 * cause.
 */
package com.talveza.vcc.data.repository

sealed class  Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val code: Int? = null, val message: String? = null, val throwable: Throwable? = null) : Result<Nothing>()
}
