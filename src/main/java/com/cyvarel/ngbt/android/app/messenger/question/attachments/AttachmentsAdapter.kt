/*
 * Renders the AttachmentEntity items held by BaseListAdapter, one inflated item_file_attachment
 * row per entry. Rows reflect the entity's uploadStatus, so a row refreshes only when its position
 * is notified as changed. The remove button hands the entity to the callback given at
 * construction.
 */
package com.cyvarel.ngbt.android.app.messenger.question.attachments

import android.view.ViewGroup
import androidx.core.view.isVisible

import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemFileAttachmentBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.utils.DecimalUtils

/**
 * Files being attached: name, size, a progress bar while uploading, and a remove button.
 */
class AttachmentsAdapter(
    private val onRemoveClick: (AttachmentEntity) -> Unit
) : BaseListAdapter<AttachmentEntity, AttachmentsAdapter.AttachmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder =
        AttachmentViewHolder(ItemFileAttachmentBinding.inflate(parent.inflater(), parent, false))

    inner class AttachmentViewHolder(
        private val binding: ItemFileAttachmentBinding
    ) : BaseListViewHolder<AttachmentEntity>(binding.root) {

        override fun bind(itemModel: AttachmentEntity) {
            super.bind(itemModel)
            binding.fileName.text = itemModel.name
            binding.fileSize.text = DecimalUtils.getFormattedFileSize(context, itemModel.size)
            // An entity with no attachment type gets resource 0, which leaves the image empty.
            binding.fileImage.setImageResource(itemModel.attachmentType?.iconRes ?: 0)
            binding.progress.isVisible = itemModel.uploadStatus == UploadStatus.UPLOADING
            // A failed upload greys out the file name, while UPLOADING and SUCCESS both keep it
            // enabled.
            binding.fileName.isEnabled = itemModel.uploadStatus != UploadStatus.ERROR
            binding.remove.setOnClickListener { onRemoveClick(itemModel) }
        }
    }
}
