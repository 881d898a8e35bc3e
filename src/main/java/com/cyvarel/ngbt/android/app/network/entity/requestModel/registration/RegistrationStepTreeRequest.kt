/*
 * Request body for the third registration step, carrying the accepted terms version.
 */
package com.cyvarel.ngbt.android.app.network.entity.requestModel.registration

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationStepTreeRequest(@JsonProperty("termsVersion") val termsVersion: Int)
