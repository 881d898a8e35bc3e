/*
 * Carries one answer option of a lever question through Jackson JSON mapping, with each property
 * bound to its capitalised key.
 */
package com.cyvarel.ngbt.android.app.network.entity.levers

import com.fasterxml.jackson.annotation.JsonProperty

data class LeverAnswerEntity(
        @field:JsonProperty("AnswerId")
        var answerId: Int? = null,
        @get:JsonProperty("IsChecked")
        var isChecked: Boolean = false,
        @field:JsonProperty("OptionId")
        var optionId: Int = 0,
        @field:JsonProperty("Order")
        var order: Int = 0,
        @field:JsonProperty("Name")
        var name: String? = null
)
