/*
 * Request body that carries the attachment ids to delete, possibly null.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class DeleteAttachmentsBody(
        @field:JsonProperty("AttachmentIds")
        var attachmentIds: List<Int>?)
