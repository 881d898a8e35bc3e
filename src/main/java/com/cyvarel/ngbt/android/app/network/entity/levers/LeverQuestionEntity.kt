/*
 * Describes one lever question: its id, its RADIO or CHECKBOX type, its label and order, and the
 * answer options it offers.
 */
package com.cyvarel.ngbt.android.app.network.entity.levers

import com.fasterxml.jackson.annotation.JsonProperty

data class LeverQuestionEntity(
        @field:JsonProperty("Id")
        var id: Int = 0,
        @field:JsonProperty("Type")
        var questionType: LeverQuestionType? = null,
        @field:JsonProperty("Name")
        var name: String? = null,
        @field:JsonProperty("Order")
        var order: Int = 0,
        @field:JsonProperty("Answers")
        var answers: List<LeverAnswerEntity> = emptyList()
)
