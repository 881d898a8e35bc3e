/*
 * Reads an operation's success flag and message from a response.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The success annotation sits on the getter, while message's annotation sits on the field.
 */
data class ResultEntity(
    @get:JsonProperty("success") var isSuccess: Boolean = false,
    @field:JsonProperty("message") var message: String? = null
) {
}
