/*
 * Holds the result of the fourth registration step.
 */
package com.cyvarel.ngbt.android.app.network.entity.registration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A "Habits" key in the response is skipped rather than mapped.
 */
@JsonIgnoreProperties("Habits")
data class RegistrationStepFourEntity(
        @JsonProperty("RegistrationCompleted")
        var isSuccess: Boolean = false
)
