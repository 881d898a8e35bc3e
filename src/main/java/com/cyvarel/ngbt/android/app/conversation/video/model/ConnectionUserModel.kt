package com.cyvarel.ngbt.android.app.conversation.video.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Who is behind a connection of the video session, read from the connection's data: the user and
 * the role ("Patient" or a consultant role).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConnectionUserModel(
    @field:JsonProperty("UserId")
    var userId: String = "",
    @field:JsonProperty("Role")
    var roleValue: String? = null
)
