/*
 * Bundles a file name, an InputStream and a path that defaults to empty.
 */
package com.talveza.vcc.data

import java.io.InputStream

data class ResponseDownloadFileDetail(
        var fileName: String,
        val inputStream: InputStream,
        var absoluteFilePath: String = ""
)
