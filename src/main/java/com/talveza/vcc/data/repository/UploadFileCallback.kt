/*
 * Handles completion of one file upload and drives the queue of files waiting to upload. On
 * success the file's row is marked UPLOADED. On error the row is deleted and an ERROR status
 * naming the file is reported under TaskId.CHECK_NEW_SELECTED_FILE_INFO. Either way it then asks
 * the repository for another waiting file and, if one exists, rebuilds its File from filePath and
 * starts its upload.
 */
package com.talveza.vcc.data.repository

import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.helpfeedbk.FileUploadState
import com.talveza.vcc.data.helpfeedbk.UploadFileInfo
import com.talveza.vcc.data.source.local.UploadFileDao
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.util.AppErr

import java.io.File

class UploadFileCallback(
    private val uploadFileDao: UploadFileDao,
    private val uploadFileInfo: UploadFileInfo,
    private val repository: DefaultAppRepository
) : RemoteDataSourceCallback<Unit> {
    override fun onSuccess(t: Unit) {
        uploadFileDao.updateUploadingState(
            uploadFileInfo.filePath,
            FileUploadState.UPLOADED
        )
        //finally check if we have to proceed to the next file if there is one
        val nextFileToUpload = repository.chkForAnotherFileWaitingForUploading(uploadFileDao)
        nextFileToUpload?.apply {
            file = File(filePath)
            repository.uploadFileInfoToServer(uploadFileDao, this)
        }
    }

    override fun onError(appErr: AppErr) {
        // Continuing after the error keeps one failed file from stalling the rest; a null result
        // from the check ends the chain.
        uploadFileDao.deleteUploadedFile(uploadFileInfo.filePath)

        repository.changeTaskStatus(
            TaskStatus.ERROR(
                TaskId.CHECK_NEW_SELECTED_FILE_INFO,
                appErr,
                uploadFileInfo.fileName
            )
        )
        //finally check if we have to proceed to the next file if there is one
        val nextFileToUpload = repository.chkForAnotherFileWaitingForUploading(uploadFileDao)
        nextFileToUpload?.apply {
            file = File(filePath)
            repository.uploadFileInfoToServer(uploadFileDao, this)
        }
    }
}
