/*
 * Copies a Uri's content into a temp file that carries the source's name. from picks the name with
 * getFileName, splits it for createTempFile, renames the temp file, then streams the bytes through
 * copy.
 */
package com.talveza.vcc.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

private const val DEFAULT_BUFFER_SIZE = 4096 // 4KB
private const val EOF = -1

fun from(context: Context, uri: Uri): File {
    val inputStream = context.contentResolver.openInputStream(uri)
    val fileName: String = getFileName(context, uri)
    val splitName = splitFileName(fileName)
    // createTempFile needs a prefix of at least three characters, so a name such as "a.txt" gives
    // prefix "a__" and suffix ".txt".
    var tempFile = File.createTempFile(splitName[0].padEnd(3, '_'), splitName[1])
    // rename returns the target path even when renameTo fails, and FileOutputStream below then
    // creates that file.
    tempFile = rename(tempFile, fileName)
    tempFile.deleteOnExit()
    var out: FileOutputStream? = null
    try {
        out = FileOutputStream(tempFile)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    try {
        if (inputStream != null) {
            inputStream.use { copy(it, out) }
        }
    } finally {
        out?.close()
    }

    return tempFile
}

/**
 * Splits at the last dot and keeps the dot in the extension: "report.v2.pdf" gives ["report.v2",
 * ".pdf"], and "README" gives ["README", ""].
 */
private fun splitFileName(fileName: String): Array<String> {
    var name = fileName
    var extension = ""
    val i = fileName.lastIndexOf(".")
    if (i != -1) {
        name = fileName.substring(0, i)
        extension = fileName.substring(i)
    }

    return arrayOf(name, extension)
}

/**
 * For content uris it prefers the provider's display name; otherwise it takes the last path
 * segment. File(...).name then strips any separators left in the chosen name.
 */
private fun getFileName(context: Context, uri: Uri): String {
    var result: String? = null
    if (uri.scheme == "content") {
        val cursor: Cursor? = context.contentResolver
            .query(uri, null, null, null, null)
        cursor?.use {
            try {
                if (it.moveToFirst()) {
                    result = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                it.close()
            }
        }
    }
    if (result == null) {
        result = uri.path
        val cut = result!!.lastIndexOf(File.separator)
        if (cut != -1) {
            result = result.substring(cut + 1)
        }
    }
    return File(result.toString()).name
}

/**
 * Returns the original file untouched when the new name would land in another directory. Otherwise
 * it first deletes any existing file with that name so renameTo can succeed.
 */
private fun rename(file: File, newName: String): File {
    val newFile = File(file.parent, newName)
    if (newFile.canonicalFile.parentFile != file.canonicalFile.parentFile) {
        return file
    }
    if (newFile != file) {
        if (newFile.exists() && newFile.delete()) {
            Log.d("FileUtil", "Delete old $newName file")
        }
        if (file.renameTo(newFile)) {
            Log.d("FileUtil", "Rename file to $newName")
        }
    }
    return newFile
}

/**
 * Streams in 4 KB chunks until read returns -1 and returns the byte total; for example, 10000
 * bytes arrive as 4096, 4096 and 1808.
 */
private fun copy(source: InputStream, target: OutputStream?): Long {
    var count: Long = 0
    var n: Int
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    while (EOF != source.read(buffer).also { n = it }) {
        target!!.write(buffer, 0, n)
        count += n.toLong()
    }
    return count
}


fun Context.getFileSize(file: File) {
    // Integer division truncates: 3,500,000 bytes becomes 3417 KB and then 3 MB.
    val sizeInMb = ((file.length() / 1024) / 1024)
    println("File Path : " + file.path + ", File size : " + sizeInMb + " MB lenght" + file.length())
}
