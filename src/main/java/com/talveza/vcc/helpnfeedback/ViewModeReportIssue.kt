/*
 * Backs an issue-report screen. Each picked file is recorded in the repository under one upload
 * id, and the repository reports the running size and count back as LiveData. submitFeedbk then
 * sends the message under that same id. The size and count checks read those LiveData values and
 * treat a missing value as 0. feedbkType must be set before submitFeedbk is called, or the
 * lateinit read throws.
 */
package com.talveza.vcc.helpnfeedback

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.helpfeedbk.FeedbkType
import com.talveza.vcc.data.helpfeedbk.UploadFileInfo
import com.talveza.vcc.data.repository.AppBaseRepository
import java.io.File
import javax.inject.Inject

class ViewModeReportIssue @Inject constructor(
   appBaseRepository: AppBaseRepository
) : BaseViewModel(appBaseRepository), FeedbackAttachmentListItemCallback {

    /**
     * Built once, on first use, so every file, flush and submit from this instance shares one id;
     * a null user puts the text "null" before the underscore.
     */
    private val uploadId: String by lazy {
        "${userDetailsInfo?.userID}_${System.currentTimeMillis()}"
    }

    val totalSelectedFileSizeInBytesLiveData : LiveData<Long> by lazy {
        appBaseRepository.getTotalAddedFileSizeInBytesLivedata()
    }

    val totalSelectedFileCountLiveData : LiveData<Int> by lazy {
        appBaseRepository.getTotalAddedFileCountLivedata()
    }

    override fun onCleared() {
        super.onCleared()
    }


    fun onNewFileSelected(file: File) {
        appBaseRepository.onNewUploadFileSelected(file, uploadId)
    }


    lateinit var feedbkType : FeedbkType

    val uploadImagePagedListLivedata: LiveData<PagedList<UploadFileInfo>>
        get() {
            val helpNFeedbackUploadImageDataSource = appBaseRepository.getHelpNFeedbackUploadImageDataSource()
            // This getter runs on each read, so every access builds a new LiveData over a fresh
            // data source.
            return LivePagedListBuilder(helpNFeedbackUploadImageDataSource, pageListConfig).build()
        }


    fun flushUploadFileDb() {
        appBaseRepository.flushHelpNFeedbackUploadFileInfoDb( uploadId )
    }


    fun submitFeedbk(
        message: String,
        replyOnAlternate: Boolean = false,
        alternateEmail : String = ""
    ) {
        appBaseRepository.submitFeedbk(
            message,
            replyOnAlternate,
            alternateEmail,
            feedbkType,
            userDetailsInfo,
            uploadId
        )
    }

    fun canSelectNewImage(): Boolean {
        val totalAlreadyAddedFileBytesSize = totalSelectedFileSizeInBytesLiveData.value ?: 0L
        // Strictly below 10 MiB (10,485,760 bytes); once the total reaches exactly that, no
        // further file can be picked.
        return totalAlreadyAddedFileBytesSize < 10 * 1024 * 1024L
    }

    fun chkFileSize(file: File): Boolean {
        // Empty files fail; e.g. 2,097,152 bytes passes and 2,097,153 fails.
        if ((file.length() != 0L)) {
            if ((file.length() <= (2 * 1024 * 1024))) return true
        }

        return false
    }

    fun chkCanSelectedFileExhaustTotalLimit( file: File ) : Boolean {

        val totalAlreadyAddedFileBytesSize = totalSelectedFileSizeInBytesLiveData.value ?: 0L
        val afterAddingNewFileSizeTotalSize = totalAlreadyAddedFileBytesSize + file.length()

        // True means the file would push the total past 10 MiB; e.g. 9 MiB already added plus a
        // 1.5 MiB file gives 10.5 MiB, so true.
        return afterAddingNewFileSizeTotalSize > 10 * 1024 * 1024

    }

    fun chkSelectedFileCountTotalLimit() : Boolean {
        val totalSelectedFileCount = totalSelectedFileCountLiveData.value ?: 0
        // True at 30 or above.
        return totalSelectedFileCount >= 30

    }

    override fun deleteImage(filePath: String) {
        appBaseRepository.deletUploadedFile( filePath )
    }

}
