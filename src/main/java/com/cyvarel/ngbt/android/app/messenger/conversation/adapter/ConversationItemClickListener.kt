package com.cyvarel.ngbt.android.app.messenger.conversation.adapter

import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.network.entity.MessageEntity

/**
 * Taps inside a message: on one of its attachments, or on the buttons that list attachments.
 */
interface ConversationItemClickListener {

    /**
     * Opens the attachment (downloading it first when needed).
     */
    fun onAttachClick(attachment: AttachmentEntity)

    /**
     * Downloads every attachment of the message.
     */
    fun onDownloadAllClick(message: MessageEntity)

    /**
     * Lists all the attachments of the conversation.
     */
    fun onSeeAllAttachmentsClick()
}
