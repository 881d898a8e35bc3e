package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Answer to accepting the terms and conditions; the conditions count as accepted once it succeeds.
 */
data class SubmitTermsResultEntity(
    @get:JsonProperty("IsConditionsAccepted")
    var isConditionsAccepted: Boolean = false
)
