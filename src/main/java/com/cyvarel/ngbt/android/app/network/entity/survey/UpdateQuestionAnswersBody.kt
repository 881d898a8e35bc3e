/*
 * Request body carrying the chosen answers for one question; both fields default to null.
 */
package com.cyvarel.ngbt.android.app.network.entity.survey

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateQuestionAnswersBody(
    @field:JsonProperty("QuestionId") val questionId: Int? = null,
    @field:JsonProperty("Answers") val answers: List<AnswerOptionRequest>? = null
)
