/*
 * Request body for tracking a goal, with all three fields required and the week start passed as a
 * string.
 */
package com.cyvarel.ngbt.android.app.network.entity.goals.profiling

import com.fasterxml.jackson.annotation.JsonProperty

data class TrackGoalBody (
	@JsonProperty("GoalId")
	val goalId: Int,
	@JsonProperty("TrackedValue")
	val trackedValue: Int,
	@JsonProperty("WeekStartDate")
	val startDate: String
)
