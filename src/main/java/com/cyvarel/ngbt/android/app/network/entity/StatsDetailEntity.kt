package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The week's values of one statistic, by weekday.
 */
data class StatsDetailEntity(
    @field:JsonProperty("Values")
    var values: List<WeekValue> = emptyList()
)
