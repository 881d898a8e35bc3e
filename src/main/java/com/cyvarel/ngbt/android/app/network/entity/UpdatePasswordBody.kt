package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Sets a new password with the code from the reset email.
 */
data class UpdatePasswordBody(
    @JsonProperty("Email")
    var email: String?,
    @JsonProperty("Code")
    var code: String?,
    @JsonProperty("Password")
    var password: String
)
