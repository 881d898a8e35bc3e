/*
 * One selectable choice of a goal parameter; the Id, Order and Value JSON keys map to nullable
 * fields.
 */
package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ProfilingGoalParameterOption(
        @field:JsonProperty("Id") var id: Int? = null,
        @field:JsonProperty("Order") var order: Int? = null,
        @field:JsonProperty("Value") var value: String? = null
)
