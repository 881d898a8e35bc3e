/*
 * One questionnaire category read from JSON with its name, instruction and questions; missing
 * questions deserialize as an empty list, missing text as null.
 */
package com.cyvarel.ngbt.android.app.network.entity.healthbackground

import com.fasterxml.jackson.annotation.JsonProperty

data class CategoryEntity(
        @field:JsonProperty("CategoryId") var id: Int = 0,
        @field:JsonProperty("CategoryName") var name: String? = null,
        @field:JsonProperty("CategoryInstruction") var instruction: String? = null,
        @field:JsonProperty("Questions") var questions: List<QuestionEntity> = emptyList()
)
