package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The patient's statistics for a day: steps against the goal and the week's calories against the
 * daily goal, Monday first.
 */
data class StatsEntity(
    @field:JsonProperty("DailyStepsReal")
    var dailyStepsReal: Int = 0,
    @field:JsonProperty("DailyStepsGoal")
    var dailyStepsGoal: Int = 0,
    @field:JsonProperty("WeeklyGoalsStats")
    var weeklyGoalsStatEntities: List<DailyGoalsStatEntity> = emptyList()
) {

    data class DailyGoalsStatEntity(
        @field:JsonProperty("DailyCalories")
        var dailyCalories: Float = 0f,
        @field:JsonProperty("GoalCalories")
        var goalCalories: Float = 0f
    )
}
