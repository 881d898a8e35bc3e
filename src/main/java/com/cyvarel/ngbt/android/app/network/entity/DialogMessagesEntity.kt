/*
 * Holds one dialog's messages as Jackson reads them from JSON.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property has a default, so missing keys keep them; reply access defaults to allowed.
 */
data class DialogMessagesEntity(
    @JsonProperty("Id")
    var id: Int = 0,

    @JsonProperty("Subject")
    var subject: String? = null,

    @JsonProperty("IsGroupEmail")
    var isGroupEmail: Boolean = false,

    @JsonProperty("HasAccessToAnswer")
    var hasAccessToAnswer: Boolean = true,

    @JsonProperty("Messages")
    var messages: List<MessageEntity> = emptyList()
)
