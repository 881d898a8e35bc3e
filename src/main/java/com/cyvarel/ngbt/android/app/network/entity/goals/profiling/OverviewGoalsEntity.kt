/*
 * Wraps the goals overview response: a list of profiling goals that is empty when absent, plus an
 * optional procedure-progress goal.
 */
package com.cyvarel.ngbt.android.app.network.entity.goals.profiling

import com.fasterxml.jackson.annotation.JsonProperty

data class OverviewGoalsEntity(
    @JsonProperty("ProfilingGoals")
    val profilingGoals: List<OverviewActiveGoalEntity> = emptyList(),
    @JsonProperty("ProgressToProcedureGoal")
    val procedureProgressGoal: ProcedureGoalEntity? = null
)
