/*
 * Sends the answers given to one lever question, with the date held as a string.
 */
package com.cyvarel.ngbt.android.app.network.entity.levers

import com.fasterxml.jackson.annotation.JsonProperty

data class LeverQuestionAnswersBody(
        @field:JsonProperty("QuestionId")
        var questionId : Int? = null,
        @field:JsonProperty("Date")
        var date : String? = null,
        @field:JsonProperty("Answers")
        var answers : List<LeverAnswerEntity>
)
