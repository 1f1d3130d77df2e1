/*
 * Shows feedback attachments in a paged list, one row per UploadFileInfo, with its name, a size
 * label, a thumbnail loaded from its local file, and a remove button. DIFF_UTIL lets
 * PagedListAdapter match rows by file path and rebind only those whose info changed. Remove taps
 * are not handled here: they pass the row's file path to the callback given to the constructor.
 * The upload state decides whether a row shows a progress bar or the remove button.
 */
package com.talveza.vcc.helpnfeedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.facebook.common.util.UriUtil
import com.talveza.vcc.data.helpfeedbk.FileUploadState
import com.talveza.vcc.data.helpfeedbk.UploadFileInfo
import com.talveza.vcc.databinding.AttachmentRecyclerviewItemBinding
import com.talveza.vcc.util.getFileSizeDescription
import java.io.File

class FeedbackAttachmentPagedListAdapter(
    val feedbackAttachmentListItemCallback: FeedbackAttachmentListItemCallback
) :
    PagedListAdapter<UploadFileInfo, FeedbackAttachmentPagedListAdapter.BindingViewHolder>(
        DIFF_UTIL
    ) {
    inner class BindingViewHolder(val binding: AttachmentRecyclerviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Rows match when their file paths are equal, so an upload state change on the same path
         * counts as a content change and rebinds that row in place.
         */
        var DIFF_UTIL = object : DiffUtil.ItemCallback<UploadFileInfo>() {
            override fun areItemsTheSame(
                oldItem: UploadFileInfo,
                newItem: UploadFileInfo
            ): Boolean {
                return oldItem.filePath == newItem.filePath
            }

            override fun areContentsTheSame(
                oldItem: UploadFileInfo,
                newItem: UploadFileInfo
            ): Boolean {
                // Uses UploadFileInfo's own equals, so any differing field triggers a rebind.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = AttachmentRecyclerviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        // A PagedList can hand out null placeholders, hence the fallbacks below: empty name, size
        // 0 and empty path.
        val currentItem = getItem(position)
        holder.binding.txtviewImagename.text = currentItem?.fileName ?: ""

        holder.binding.txtviewImageSize.text =
            holder.itemView.context.getFileSizeDescription(
                currentItem?.fileSizeInBytes ?: 0L
            )

        // The listener captures the item bound now; rebinding the holder replaces it.
        holder.binding.actionRemove.setOnClickListener {
            feedbackAttachmentListItemCallback.deleteImage(currentItem?.filePath ?: "")
        }

        val imageUri = UriUtil.getUriForFile(File(currentItem?.filePath ?: ""))

        holder.binding.iconThumbnail.setImageURI(imageUri, null)

        // Only WAITING, UPLOADING and UPLOADED change visibility; any other state or a null item
        // keeps whatever a recycled holder showed before.
        with(currentItem?.fileUploadState) {
            when (this) {
                FileUploadState.WAITING, FileUploadState.UPLOADING -> {
                    holder.binding.uploadProgressBar.visibility = View.VISIBLE
                    holder.binding.actionRemove.visibility = View.INVISIBLE
                }

                FileUploadState.UPLOADED -> {
                    holder.binding.uploadProgressBar.visibility = View.INVISIBLE
                    holder.binding.actionRemove.visibility = View.VISIBLE
                }

                else -> {
                    //nothing todo
                }
            }
        }

    }

}
