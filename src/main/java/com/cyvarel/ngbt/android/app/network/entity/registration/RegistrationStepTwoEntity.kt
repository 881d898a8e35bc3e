package com.cyvarel.ngbt.android.app.network.entity.registration

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The user's personal details as the second registration step shows and sends them.
 */
data class RegistrationStepTwoEntity(
    @field:JsonProperty("FirstName")
    var firstName: String? = null,
    @field:JsonProperty("LastName")
    var lastName: String? = null,
    @field:JsonProperty("Email")
    var email: String? = null,
    @field:JsonProperty("CaregiverName")
    var caregiverName: String? = null
) : Serializable
