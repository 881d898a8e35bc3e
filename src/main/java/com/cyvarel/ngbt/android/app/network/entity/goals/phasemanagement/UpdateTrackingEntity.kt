/*
 * Jackson-mapped request body for one tracking update on a phase-management goal: the day, the
 * goal type, an optional yes/no value and the foods logged for it.
 */
package com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType
import com.cyvarel.ngbt.android.app.utils.json.LocalDateJsonSerializer

import java.util.Date

/**
 * Only value has a default (null), so callers must pass date, goalType and loggedFoods explicitly,
 * even as null; date is written through LocalDateJsonSerializer instead of Jackson's default Date
 * handling.
 */
data class UpdateTrackingEntity (
    @JsonProperty("Date")
    @JsonSerialize(using = LocalDateJsonSerializer::class)
    val date: Date?,

    @JsonProperty("GoalType")
    val goalType: PhaseManagementGoalType?,

    @JsonProperty("Value")
    val value: Boolean? = null,

    @JsonProperty("Foods")
    val loggedFoods: List<RecommendedFood>?
)
