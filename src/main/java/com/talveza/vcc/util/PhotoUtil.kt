/*
 * Resolves a content uri to its MediaStore DATA path and prints a file's size in whole megabytes.
 */
package com.talveza.vcc.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import java.io.File

class PhotoUtil {
    fun getPathFromURI(contentUri: Uri, context: Context): String? {
        var res: String? = null
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver?.query(contentUri, proj, null, null, null)
            // Returns null when the query yields no cursor or no rows; the finally block closes
            // the cursor either way.
            if (null != cursor && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                res = cursor.getString(column_index)
            }
        } finally {
            if (null != cursor) {
                cursor.close()
            }
        }
        return res
    }

    public fun getImageSize(path: String?) {
        val file = File(path)
        // Truncates like getFileSize: 2,000,000 bytes gives 1953 KB, then 1 MB.
        val sizeInMb = ((file.length() / 1024) / 1024)
        println("File Path : " + file.path + ", File size : " + sizeInMb + " MB lenght" + file.length())
    }
}
