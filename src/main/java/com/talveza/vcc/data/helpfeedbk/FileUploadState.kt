/*
 * Upload lifecycle of an attachment; UploadFileInfo starts every new record at WAITING.
 */
package com.talveza.vcc.data.helpfeedbk

enum class FileUploadState {
    UPLOADING,
    WAITING,
    FAIL,
    UPLOADED
}
