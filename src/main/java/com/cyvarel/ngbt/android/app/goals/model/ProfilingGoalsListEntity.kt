package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every goal of one goal type, with the patient's status for each; an absent list reads as empty.
 * A custom goal may be created only when the server allows it.
 */
data class ProfilingGoalsListEntity(
        @field:JsonProperty("Goals") var goals: List<ProfilingGoal> = emptyList(),
        @field:JsonProperty("IsCustomGoalAvailable") var isCustomGoalAvailable: Boolean = false
)
