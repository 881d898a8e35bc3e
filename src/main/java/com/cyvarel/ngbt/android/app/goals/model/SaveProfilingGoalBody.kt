package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request body that saves the configuration of an active goal: its texts, how it was created and
 * the chosen parameter values.
 */
data class SaveProfilingGoalBody(
        @field:JsonProperty("GoalId") val goalId: Int? = null,
        @field:JsonProperty("ShortName") val shortName: String? = null,
        @field:JsonProperty("Statement") val statement: String? = null,
        @field:JsonProperty("CreationType") val goalType: ProfilingGoalCreationType? = null,
        @field:JsonProperty("Parameters") val params: List<SaveProfilingGoalParameter>? = null
)
