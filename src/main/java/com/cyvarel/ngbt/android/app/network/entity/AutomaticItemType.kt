/*
 * Names the kinds of program items as constants. Jackson writes and reads each one by its toString
 * value, which StringUtils.toCamelCase builds from the constant name, so renaming a constant
 * changes the JSON.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class AutomaticItemType {
    NUTRITION_EVALUATION_AND_APPOINTMENTS,
    FITNESS_EVALUATION_AND_APPOINTMENTS,
    BEHAVIORAL_HEALTH_EVALUATION_VISITS,
    SUPPORT_GROUP_PARTICIPATION,
    NUTRITION_EDUCATION,
    BEHAVIOR_HEALTH_EDUCATION,
    FITNESS_ACTIVITY,
    HEALTH_EDUCATION,
    FOOD_TRACKING_DAYS,
    ACTIVITY_TRACKING,
    BEHAVIOR_HEALTH_PROGRAM,
    PROCEDURE_EDUCATION,
    SURGICAL_CONSULTATION_AND_FOLLOW_UP_APPOINTMENTS,
    WEIGHT_TRACKING_WITH_SCALE,
    WEIGHT_TRACKING,
    SMOKING_CESSATION_PROGRAM;

    @JsonValue
    override fun toString(): String = StringUtils.toCamelCase(name)
}
