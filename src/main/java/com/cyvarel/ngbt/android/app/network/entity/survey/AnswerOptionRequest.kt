/*
 * Answer to one survey option, sent with its checked flag and an optional chosen date.
 */
package com.cyvarel.ngbt.android.app.network.entity.survey

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.cyvarel.ngbt.android.app.utils.json.DateJsonSerializer

import java.util.Date

/**
 * The getter-targeted annotation makes Jackson write isChecked under the key IsChecked, and
 * chosenDate is written by DateJsonSerializer.
 */
data class AnswerOptionRequest(
        @JsonProperty("AnswerId")
        val answerId: Int? = null,
        @JsonProperty("OptionId")
        val optionId: Int = 0,
        @get:JsonProperty("IsChecked")
        val isChecked: Boolean = false,
        @JsonProperty("ChosenDate")
        @JsonSerialize(using = DateJsonSerializer::class)
        val chosenDate: Date? = null
)
