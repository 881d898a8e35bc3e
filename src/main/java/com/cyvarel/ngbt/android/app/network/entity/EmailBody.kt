/*
 * Carries a new, possibly null, email address under JSON key NewEmail.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class EmailBody(
    @JsonProperty("NewEmail")
    var email: String?
)
