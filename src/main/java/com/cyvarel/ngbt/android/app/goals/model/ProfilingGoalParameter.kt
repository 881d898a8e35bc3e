/*
 * Describes one adjustable profiling-goal parameter bound from JSON: its bounds, step, default,
 * placeholder, input component kind and optional choices.
 */
package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Nothing here checks that min, max, step and defaultValue agree; only isNeedPlus is non-null, and
 * it stays false when NeedPlus is missing.
 */
data class ProfilingGoalParameter(
        @field:JsonProperty("ParameterId") var parameterId: Int? = null,
        @field:JsonProperty("DefaultValue") var defaultValue: Int? = null,
        @field:JsonProperty("Min") var min: Int? = null,
        @field:JsonProperty("Max") var max: Int? = null,
        @field:JsonProperty("Step") var step: Int? = null,
        @field:JsonProperty("Placeholder") var placeholder: String? = null,
        @field:JsonProperty("NeedPlus") var isNeedPlus: Boolean = false,
        @field:JsonProperty("Type") var type: ProfilingGoalParameterType? = null,
        @field:JsonProperty("ComponentType") var componentType: ProfilingGoalParameterComponentType? = null,
        @field:JsonProperty("ParameterOptions") var parameterOptions: List<ProfilingGoalParameterOption>? = null
)
