/*
 * Lists the track-goal button kinds. Jackson uses the @JsonValue toString, so each constant
 * appears as StringUtils.toCamelCase of its name.
 */
package com.cyvarel.ngbt.android.app.network.entity.goals.profiling

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class TrackGoalButtonType {

    SAVE,
    ACTIVITY_TRACKER,
    STEP_TRACKER
    ;

    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }

}
