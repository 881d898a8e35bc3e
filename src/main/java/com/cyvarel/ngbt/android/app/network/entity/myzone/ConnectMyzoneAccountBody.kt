/*
 * Jackson writes the Login and Password values as the JSON body; either may be null.
 */
package com.cyvarel.ngbt.android.app.network.entity.myzone

import com.fasterxml.jackson.annotation.JsonProperty

data class ConnectMyzoneAccountBody (
    @JsonProperty("Login")
    val login: String?,
    @JsonProperty("Password")
    val password: String?
)
