/*
 * One weekday's reading: a WeekdayType key, null when absent, and a float value.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class WeekValue(
		@JsonProperty("Key") var key: WeekdayType? = null,
		@JsonProperty("Value") var value: Float = 0f
)
