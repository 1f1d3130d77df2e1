/*
 * Tags each ErrorInfo record as a history or list entry.
 */
package com.talveza.vcc.data.errmgmt

enum class ErrorType {
    HISTORY,
    LIST,
}
