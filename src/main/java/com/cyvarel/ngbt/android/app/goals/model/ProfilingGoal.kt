/*
 * Holds one profiling goal for JSON exchange: each field maps to a PascalCase key through Jackson
 * and defaults to null, except goalType, which Jackson ignores and callers must set in code.
 */
package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType

data class ProfilingGoal(
        @field:JsonProperty("GoalId") var goalId: Int? = null,
        @field:JsonProperty("Order") var order: Int? = null,
        @field:JsonProperty("ShortName") var shortName: String? = null,
        @field:JsonProperty("ConfigurationType") var configurationType: ProfilingGoalConfigurationType? = null,
        @field:JsonProperty("Status") var status: ProfilingGoalStatus? = null,
        @field:JsonIgnore var goalType: SurveyType? = null) {
    companion object {
        const val CREATE_NEW_GOAL = -10001
    }
}
