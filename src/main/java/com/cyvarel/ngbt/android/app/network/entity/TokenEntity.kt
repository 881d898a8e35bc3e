/*
 * Holds a token response mapped from the access_token, token_type, expires_in and
 * error_description keys, and joins the type and token into one auth string.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class TokenEntity(
        @field:JsonProperty("access_token")
        var token: String? = null,
        @field:JsonProperty("token_type")
        var tokenType: String? = null,
        @field:JsonProperty("expires_in")
        var expiresIn: String? = null,
        @field:JsonProperty("error_description")
        var errorDescription: String? = null) : Serializable {
    /**
     * Joins type and token with a space, e.g. "Bearer abc"; a null part shows as the text null.
     */
    val authToken: String
        get() = "$tokenType $token"
}
