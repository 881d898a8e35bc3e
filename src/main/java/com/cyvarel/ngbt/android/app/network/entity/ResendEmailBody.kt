package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Asks the server to send the confirmation email again.
 */
data class ResendEmailBody(
    @JsonProperty("Email")
    var email: String?
)
