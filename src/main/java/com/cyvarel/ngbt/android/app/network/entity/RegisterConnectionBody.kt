/*
 * Request body pairing a class id with a connection id, sent under the keys ClassId and
 * ConnectionId.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Both properties are mutable, with defaults of 0 and null.
 */
data class RegisterConnectionBody(
    @field:JsonProperty("ClassId") var classId: Int = 0,
    @field:JsonProperty("ConnectionId") var connectionId: String? = null
) : Serializable
