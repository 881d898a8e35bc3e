/*
 * Jackson-mapped group of active goals sharing one survey type, with that type's name and display
 * order.
 */
package com.cyvarel.ngbt.android.app.network.entity.goals.profiling

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType

/**
 * Unlike the nullable fields, hasTrackedProgress is a non-null Boolean that defaults to true when
 * the constructor is called without it.
 */
data class ActiveGoalListEntity(

    @JsonProperty("GoalType")
    val goalType: SurveyType? = null,

    @JsonProperty("GoalTypeName")
    val goalTypeName: String? = null,

    @JsonProperty("Order")
    val order: Int? = null,

    @JsonProperty("ActiveGoals")
    val activeGoals: List<ActiveGoalEntity>? = null,

    @JsonProperty("HasTrack")
    val hasTrackedProgress: Boolean = true
)
