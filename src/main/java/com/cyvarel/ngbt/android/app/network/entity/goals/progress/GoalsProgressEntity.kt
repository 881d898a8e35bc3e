package com.cyvarel.ngbt.android.app.network.entity.goals.progress

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The lifetime progress of the patient's goals, grouped by kind.
 */
data class GoalsProgressEntity(
    @field:JsonProperty("ProfilingGoals")
    var profilingGoals: List<GoalProgressItemEntity> = emptyList(),
    @field:JsonProperty("DaysEatingRightGoals")
    var daysEatingRightGoals: List<GoalProgressItemEntity> = emptyList(),
    @field:JsonProperty("DaysFeelingWellGoals")
    var daysFeelingWellGoals: List<GoalProgressItemEntity> = emptyList(),
    @field:JsonProperty("MandatoryFoodsEatenGoals")
    var mandatoryFoodsEatenGoals: List<GoalProgressItemEntity> = emptyList(),
    @field:JsonProperty("FriendlyDaysThisWeekGoals")
    var friendlyDaysThisWeekGoals: List<GoalProgressItemEntity> = emptyList()
)
