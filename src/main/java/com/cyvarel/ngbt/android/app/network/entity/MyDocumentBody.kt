/*
 * Request body naming an attachment type under the JSON key Type.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class MyDocumentBody(
        @JsonProperty("Type")
        var type: AttachmentType)
