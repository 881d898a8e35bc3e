/*
 * Jackson model of an active goal read from the server, which also feeds the goal forms as a
 * GoalBaseConfiguration. The interface getters forward to the JSON-mapped fields and carry
 * @JsonIgnore, so writing the object as JSON adds no keys such as id or goalStatement beside the
 * mapped ones.
 */
package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.goals.management.GoalBaseConfiguration
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType

/**
 * A goal the patient has activated, with its current parameters; a missing creation type reads as
 * DEFAULT.
 */
data class ActiveProfilingGoal(
        @field:JsonProperty("GoalId") var goalId: Int? = null,
        @field:JsonProperty("ShortName") var shortName: String? = null,
        @field:JsonProperty("Statement") var statement: String? = null,
        @field:JsonProperty("Type") var type: SurveyType? = null,
        @field:JsonProperty("CreationType") var creationType: ProfilingGoalCreationType = ProfilingGoalCreationType.DEFAULT,
        @field:JsonProperty("Parameters") var parameters: List<ProfilingGoalParameter>? = null
) : GoalBaseConfiguration {
    override val id: Int?
        @JsonIgnore get() = goalId
    override val goalStatement: String?
        @JsonIgnore get() = statement
    override val goalShortName: String?
        @JsonIgnore get() = shortName
    override val goalType: SurveyType?
        @JsonIgnore get() = type
    override val goalCreationType: ProfilingGoalCreationType
        /**
         * Never null, since creationType has a non-null type with DEFAULT as its default value.
         */
        @JsonIgnore get() = creationType
}
