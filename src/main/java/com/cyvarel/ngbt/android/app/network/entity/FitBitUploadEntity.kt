/*
 * Upload reply with a success flag and a possibly null authorization URL, defaulting to false and
 * null.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class FitBitUploadEntity(
    @get:JsonProperty("success")
    var isSuccess: Boolean = false,

    @get:JsonProperty("authorizationUrl")
    var authorizationUrl: String? = null
)
