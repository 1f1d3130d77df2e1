/*
 * Declares the hook an attachment list calls to ask its owner to delete an attachment.
 */
package com.talveza.vcc.helpnfeedback

interface FeedbackAttachmentListItemCallback {
    fun deleteImage(filePath: String)
}
