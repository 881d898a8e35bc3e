/*
 * Describes one survey question, linked to its survey by surveyId, with options nested under
 * "SurveyAnswerOptions". An absent options key leaves an empty list, not null, and answerOptions
 * is the only var, so it can be replaced after parsing.
 */
package com.cyvarel.ngbt.android.app.network.entity.survey

import com.fasterxml.jackson.annotation.JsonProperty

data class SurveyQuestionEntity(
    @field:JsonProperty(value = "Id") val id: Int = 0,
    @field:JsonProperty(value = "Name") val name: String? = null,
    @field:JsonProperty(value = "Order") val order: Int = 0,
    @field:JsonProperty(value = "Type") val type: SurveyQuestionType? = null,
    @field:JsonProperty(value = "IsInitial") val isInitial: Boolean = false,
    @field:JsonProperty(value = "AnswerCountLimit") val answerCountLimit: Int? = null,
    @field:JsonProperty(value = "SurveyId") val surveyId: Int = 0,
    @field:JsonProperty(value = "SurveyAnswerOptions") var answerOptions: List<SurveyAnswerOption> = emptyList()
)
