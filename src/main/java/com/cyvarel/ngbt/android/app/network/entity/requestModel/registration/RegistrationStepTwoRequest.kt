/*
 * Second registration step request body: names, email and caregiver name.
 */
package com.cyvarel.ngbt.android.app.network.entity.requestModel.registration

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Every field is a nullable var, so it can be filled in after construction.
 */
data class RegistrationStepTwoRequest(@JsonProperty("firstName") var firstName: String?,
                                      @JsonProperty("lastName") var lastName: String?,
                                      @JsonProperty("email") var email: String?,
                                      @JsonProperty("caregiverName") var caregiverName: String?) : Serializable
{ }
