/*
 * Jackson maps the TotalWeeks count and a weekly activity list; a missing list stays null, not
 * empty.
 */
package com.cyvarel.ngbt.android.app.network.entity.myzone

import com.fasterxml.jackson.annotation.JsonProperty

data class WeeklyProgressActivitiesResponse (
    @JsonProperty("TotalWeeks")
    val totalWeeks: Int = 0,
    @JsonProperty("WeeklyProgressActivities")
    val weeklyProgressActivities: List<WeeklyProgressActivityEntity>? = null
)
