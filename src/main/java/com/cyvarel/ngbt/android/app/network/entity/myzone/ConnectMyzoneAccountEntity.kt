/*
 * Jackson maps the Success and ErrorsMessage JSON fields; missing fields leave false and null.
 */
package com.cyvarel.ngbt.android.app.network.entity.myzone

import com.fasterxml.jackson.annotation.JsonProperty

data class ConnectMyzoneAccountEntity(
    @JsonProperty("Success")
    val isSuccess: Boolean = false,
    @JsonProperty("ErrorsMessage")
    val errorsMessage: String? = null
)
