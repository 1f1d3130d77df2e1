/*
 * Room entity recording one attachment's path, name, size, upload state and creation time.
 */
package com.talveza.vcc.data.helpfeedbk

import androidx.room.Entity
import java.io.File

/**
 * filePath is the primary key, so two files with one path share a row.
 */
@Entity(primaryKeys = ["filePath"])
data class UploadFileInfo(
    var filePath: String = "",
    var uploadedTime: Long = System.currentTimeMillis(),
    var fileName: String = "",
    var fileUploadState: FileUploadState = FileUploadState.WAITING,
    var fileSizeInBytes: Long = 0L
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var uploadId: String = ""

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var file: File

}
