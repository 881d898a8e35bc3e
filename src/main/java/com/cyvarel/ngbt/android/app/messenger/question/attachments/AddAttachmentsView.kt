package com.cyvarel.ngbt.android.app.messenger.question.attachments

import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The list of files attached to a new question or message while they upload.
 */
interface AddAttachmentsView : MvpView {

    fun onAttachmentsAdded(entities: List<AttachmentEntity>)

    /**
     * Only the row at this index needs redrawing after its upload status changes.
     */
    fun onAttachmentUploadStatusChanged(index: Int)

    fun onAttachmentRemoved(index: Int)

    /**
     * Called when no upload is left to run.
     */
    fun onUploadCompleted()

    /**
     * Takes text ready to show to the user, not a resource id.
     */
    fun showToastError(error: String)
}
