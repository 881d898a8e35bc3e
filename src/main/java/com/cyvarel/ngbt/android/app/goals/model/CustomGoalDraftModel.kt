/*
 * Holds one draft custom goal as Jackson reads it from JSON keys such as Order and Parameters;
 * every field is nullable, so an absent key stays null.
 */
package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType

data class CustomGoalDraftModel(
        @JsonProperty("Order")
        var order  : Int? = null,
        @JsonProperty("Type")
        var type   : SurveyType?  = null,
        @JsonProperty("GoalTypeName")
        var goalTypeName: String? = null,
        @JsonProperty("Parameters")
        var parameters : List<ProfilingGoalParameter>? = null



)
