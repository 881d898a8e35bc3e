/*
 * Request body for posting a message to a conversation, with attachment IDs.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class NewMessageBody(
        @JsonProperty("ConversationId")
        var id: Int?,
        @JsonProperty("Body")
        var body: String?,
        @JsonProperty("AttachmentIds")
        var attachmentIds: List<Int>)
