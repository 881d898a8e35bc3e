/*
 * Maps a token error response into an ErrorType code and its description text.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields stay null when their keys are absent.
 */
data class TokenErrorEntity(
        @JsonProperty("error")
        var code: ErrorType? = null,
        @JsonProperty("error_description")
        var description: String? = null)
