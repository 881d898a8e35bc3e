package com.cyvarel.ngbt.android.app.network.entity.registration

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.TokenEntity

/**
 * Answer to the first registration step: the token the rest of the registration is sent with.
 */
data class RegistrationStepOneEntity(
    @field:JsonProperty("Token")
    var token: TokenEntity? = null
)
