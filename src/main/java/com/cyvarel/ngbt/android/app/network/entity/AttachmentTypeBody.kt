/*
 * Request body that sends an AttachmentType under the JSON key "Type".
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class AttachmentTypeBody(
        @field:JsonProperty("Type")
        var type: AttachmentType)
