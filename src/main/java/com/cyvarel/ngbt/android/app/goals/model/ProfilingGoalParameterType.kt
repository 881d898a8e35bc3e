/*
 * Enum whose JSON form is the camel-case of each constant's name, which toString produces under
 * @JsonValue.
 */
package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

/**
 * What a goal parameter counts.
 */
enum class ProfilingGoalParameterType {
    DAYS,
    AMOUNT,
    FOOD;

    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }
}
