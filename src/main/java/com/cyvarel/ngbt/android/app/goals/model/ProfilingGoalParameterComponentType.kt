/*
 * Names the input widget kind for a goal parameter; Jackson writes each value as
 * StringUtils.toCamelCase of the constant name.
 */
package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class ProfilingGoalParameterComponentType {
    OPTIONS_DROPDOWN,
    RANGE_DROPDOWN,
    DAYS_SWITCH;

    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }
}
