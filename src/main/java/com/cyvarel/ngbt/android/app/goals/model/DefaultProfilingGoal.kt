/*
 * Maps a preset profiling goal from JSON and exposes it through GoalBaseConfiguration, so code
 * using that interface can read the id, statement, short name and type without knowing this class.
 * The creation type is fixed and never read from the data.
 */
package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.goals.management.GoalBaseConfiguration
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType

data class DefaultProfilingGoal(
        @JsonProperty("GoalId")
        var goalId: Int? = null,
        @JsonProperty("Order")
        var order: Int? = null,
        @JsonProperty("ShortName")
        var shortName: String? = null,
        @JsonProperty("Statement")
        var statement: String? = null,
        @JsonProperty("Type")
        var type: SurveyType? = null,
        @JsonProperty("GoalTypeName")
        var goalTypeName: String? = null,
        @JsonProperty("Parameters")
        var parameters: List<ProfilingGoalParameter>? = null


) : GoalBaseConfiguration {
    override val id: Int?
        get() = goalId
    override val goalStatement: String?
        get() = statement
    override val goalShortName: String?
        get() = shortName
    override val goalType: SurveyType?
        get() = type

    /**
     * This has no backing field, so every instance reports DEFAULT whatever the JSON holds.
     */
    override val goalCreationType: ProfilingGoalCreationType
        get() = ProfilingGoalCreationType.DEFAULT
}
