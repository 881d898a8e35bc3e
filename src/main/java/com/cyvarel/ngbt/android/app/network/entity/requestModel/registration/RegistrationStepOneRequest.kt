/*
 * Request body for the first registration step: invite code, password and device name.
 */
package com.cyvarel.ngbt.android.app.network.entity.requestModel.registration

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * The code property travels under the JSON key InvitedCode.
 */
data class RegistrationStepOneRequest(@JsonProperty("InvitedCode") val code: String,
                                      @JsonProperty("password") val password: String,
                                      @JsonProperty("mobileName") val mobileName: String) : Serializable
