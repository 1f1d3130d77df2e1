/*
 * Pairs each download format with its file extension and MIME type.
 */
package com.talveza.vcc.base

enum class DownladFileSelectionType(val extension: String, val fileType: String) {
    XLS("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    CSV("csv", "text/plain")
}
