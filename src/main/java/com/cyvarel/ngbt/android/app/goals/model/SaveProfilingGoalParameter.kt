package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The value chosen for one goal parameter, as it is sent when a goal is activated or saved. Two
 * parameters are equal when both the id and the value match, which is how the goal forms detect an
 * edit.
 */
data class SaveProfilingGoalParameter(
        @field:JsonProperty("ParameterId") val parameterId: Int? = null,
        @field:JsonProperty("Value") val value: Int = 0
)
