/*
 * Weekly activity summary for one FitbitActivityType, with a midline value, a goal and per-weekday
 * WeekValue entries. Every field has a non-null default, so absent keys leave UNDEFINED, zeros or
 * an empty list.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.enums.FitbitActivityType

data class WeekActivityEntity(
		@JsonProperty("Type")
		var type: FitbitActivityType = FitbitActivityType.UNDEFINED,
		@JsonProperty("MidlineValue")
		var midlineValue: Double = 0.0,
		@JsonProperty("Goal")
		var goal: Double = 0.0,
		@JsonProperty("Values")
		var values: List<WeekValue> = emptyList()
)
