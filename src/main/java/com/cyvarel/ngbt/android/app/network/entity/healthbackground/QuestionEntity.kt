package com.cyvarel.ngbt.android.app.network.entity.healthbackground

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The Question entity is used to retrieve the questions of health background category.
 */
data class QuestionEntity(
    @field:JsonProperty("QuestionId")
    var id: Int = 0,
    @field:JsonProperty("QuestionName")
    var name: String? = null,
    @field:JsonProperty("QuestionInstruction")
    var instruction: String? = null,
    @field:JsonProperty("QuestionPrompt")
    var promptMessage: String? = null,
    @get:JsonProperty("IsRequired")
    var isRequired: Boolean = false,
    @field:JsonProperty("PossibleAnswers")
    var possibleAnswers: List<PossibleAnswerEntity> = emptyList(),
    @field:JsonProperty("IsSubQuestion")
    var isSubQuestion: Boolean = false
)
