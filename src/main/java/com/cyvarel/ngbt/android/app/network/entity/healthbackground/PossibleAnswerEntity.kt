/*
 * Describes one answer slot of a question: its input kind, its selectable options and any existing
 * answer.
 */
package com.cyvarel.ngbt.android.app.network.entity.healthbackground

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.extensions.EMPTY

data class PossibleAnswerEntity (
        @field:JsonProperty("PossibleAnswerId") var id: Int = 0,
        @field:JsonProperty("PossibleAnswerName") var name: String = String.EMPTY,
        @field:JsonProperty("PossibleAnswerType") var answerType: AnswerType = AnswerType.CHECKBOX,
        @field:JsonProperty("PossibleAnswerOptions") var possibleAnswerOptions: List<PossibleAnswerOptionEntity> = emptyList(),

        @field:JsonProperty("Answer") var answer: AnswerEntity? = null
)
