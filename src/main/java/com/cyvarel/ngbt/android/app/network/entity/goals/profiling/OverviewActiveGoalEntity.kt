/*
 * Holds one active profiling goal that Jackson reads from JSON with PascalCase keys, where
 * constructor defaults fill any absent key. The constructor properties carry the server data. The
 * procedureGoal property is attached afterwards in code. The class is Serializable and Cloneable
 * so an instance can be stored or copied as a whole.
 */
package com.cyvarel.ngbt.android.app.network.entity.goals.profiling

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalConfigurationType
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalCreationType
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import java.io.Serializable
import java.util.Date

/**
 * isConfigurationViewed defaults to true when the key is missing. loggedDays is a var so it can
 * change after parsing. startDate is read as a string with the given pattern, the en_US locale and
 * the UTC zone.
 */
data class OverviewActiveGoalEntity(
    @JsonProperty("GoalId")
    val goalId: Int = 0,
    @JsonProperty("LoggedDays")
    var loggedDays: Int = 0,
    @JsonProperty("AvailableDays")
    val availableDays: Int = 0,
    @JsonProperty("Progress")
    val progress: Int = 0,
    @JsonProperty("ConfigurationIsViewed")
    val isConfigurationViewed: Boolean = true,
    @JsonProperty("Statement")
    val statement: String? = null,
    @JsonProperty("ShortName")
    val shortName: String? = null,
    @JsonProperty("Order")
    val order: Int? = null,
    @JsonProperty("GoalType")
    val goalType: SurveyType? = null,
    @JsonProperty("GoalStartDate")
    @JsonFormat(locale = "en_US", pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", timezone = "UTC", shape = JsonFormat.Shape.STRING)
    val startDate: Date? = null,
    @JsonProperty("ButtonType")
    val buttonType: TrackGoalButtonType = TrackGoalButtonType.SAVE,
    @JsonProperty("CreationType")
    val creationType: ProfilingGoalCreationType = ProfilingGoalCreationType.DEFAULT,
    @JsonProperty("ConfigurationType")
    val configurationType: ProfilingGoalConfigurationType = ProfilingGoalConfigurationType.DEFAULT,
) : Serializable, Cloneable {

    companion object {
        /**
         * Constant string key under which an instance can be stored.
         */
        const val EXTRA_KEY = "OVERVIEW_ACTIVE_GOAL_ENTITY_EXTRA_KEY"
    }

    @JsonIgnore
    var procedureGoal: ProcedureGoalEntity? = null

    /**
     * Object.clone makes a shallow field copy, so procedureGoal and startDate stay shared with the
     * original.
     */
    public override fun clone(): OverviewActiveGoalEntity {
        return super.clone() as OverviewActiveGoalEntity
    }

}
