/*
 * One selectable option for a possible answer, read from JSON; its id uses the same
 * PossibleAnswerOptionId key as AnswerEntity.optionId.
 */
package com.cyvarel.ngbt.android.app.network.entity.healthbackground

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.extensions.EMPTY

data class PossibleAnswerOptionEntity (
        @field:JsonProperty("PossibleAnswerOptionId") var id: Int = 0,
        @field:JsonProperty("Name") var name: String = String.EMPTY,
        @field:JsonProperty("SortIndex") var sortIndex: Int = 0
)
