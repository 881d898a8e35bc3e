package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * The patient's statistics for a day: steps against the goal and the week's calories against the
 * daily goal, Sunday first; with the weight and the goals the stats screen shows (weights in the
 * user's unit, hydration in the unit asked for).
 */
data class StatsEntity(
    @field:JsonProperty("DailyStepsReal")
    var dailyStepsReal: Int = 0,
    @field:JsonProperty("DailyStepsGoal")
    var dailyStepsGoal: Int = 0,
    @field:JsonProperty("WeeklyGoalsStats")
    var weeklyGoalsStatEntities: List<DailyGoalsStatEntity> = emptyList(),
    @field:JsonProperty("CurrentWeight")
    var currentWeight: Double = 0.0,
    @field:JsonProperty("GoalWeight")
    var goalWeight: Double = 0.0,
    @field:JsonProperty("GoalDate")
    @field:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var goalDate: Date? = null,
    @field:JsonProperty("DailyCaloriesGoal")
    var dailyCaloriesGoal: Double = 0.0,
    @field:JsonProperty("DailyHydrationGoal")
    var dailyHydrationGoal: Double = 0.0
) {

    /**
     * A missing value reads as 0, so a ratio of dailyCalories to goalCalories needs a guard for a
     * zero goal. These are Float while the day's goals above are Double.
     */
    data class DailyGoalsStatEntity(
        @field:JsonProperty("DailyCalories")
        var dailyCalories: Float = 0f,
        @field:JsonProperty("GoalCalories")
        var goalCalories: Float = 0f
    )
}
