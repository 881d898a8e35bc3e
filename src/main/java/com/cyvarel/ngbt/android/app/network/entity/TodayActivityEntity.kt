/*
 * Pairs a Fitbit activity type with today's value and goal, mapped from the Type, Value and Goal
 * keys.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.enums.FitbitActivityType

open class TodayActivityEntity(
        @field:JsonProperty("Type")
        var type: FitbitActivityType? = null,
        @field:JsonProperty("Value")
        var value: Float = 0.0f,
        @field:JsonProperty("Goal")
        var goal: Float = 0.0f
) {
    /**
     * True only when the value meets or passes a nonzero goal: goal 8000 with value 8000 gives
     * true, and goal 0 always gives false.
     */
    fun isGoalReached(): Boolean = goal - value <= 0 && goal != 0f
}
