/*
 * Holds one submitted answer mapped by Jackson to JSON; defaults let missing fields deserialize as
 * zero, false or null.
 */
package com.cyvarel.ngbt.android.app.network.entity.healthbackground

import com.fasterxml.jackson.annotation.JsonProperty

data class AnswerEntity (
        @field:JsonProperty("AnswerId") var id: Int = 0,
        @field:JsonProperty("PossibleAnswerOptionId") var optionId: Int = 0,
        @get:JsonProperty("IsChecked") var isChecked: Boolean = false,
        @field:JsonProperty("CustomInput") var customInput: String? = null
)
