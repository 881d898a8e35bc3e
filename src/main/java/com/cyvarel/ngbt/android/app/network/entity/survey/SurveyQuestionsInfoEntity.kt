/*
 * Summarizes progress through one survey, namely its question count and the number of the last
 * answered question, both 0 when the response omits them.
 */
package com.cyvarel.ngbt.android.app.network.entity.survey

import com.fasterxml.jackson.annotation.JsonProperty

data class SurveyQuestionsInfoEntity(
    @field:JsonProperty(value = "Id") val id: Int = 0,
    @field:JsonProperty(value = "Type") val type: SurveyType? = null,
    @field:JsonProperty(value = "Name") val name: String? = null,
    @field:JsonProperty(value = "QuestionsCount") val questionsCount: Int = 0,
    @field:JsonProperty(value = "LastAnsweredQuestionNumber") val lastAnsweredQuestionNumber: Int = 0
)
