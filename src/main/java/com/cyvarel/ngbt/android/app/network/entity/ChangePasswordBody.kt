/*
 * Request body holding the current and new password under the JSON keys "Password" and
 * "NewPassword".
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangePasswordBody(
    @field:JsonProperty(value = "Password")
    var password: String,

    @field:JsonProperty(value = "NewPassword")
    var newPassword: String
)
