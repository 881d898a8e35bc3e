package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request body that activates a predefined goal with the parameter values the user chose.
 */
data class ActivateProfilingGoalEntity(
        @field:JsonProperty("GoalId") val goalId: Int? = null,
        @field:JsonProperty("Parameters") val parameters: List<SaveProfilingGoalParameter> = emptyList()
)
