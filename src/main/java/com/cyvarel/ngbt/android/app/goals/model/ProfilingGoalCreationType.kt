/*
 * Names how a profiling goal is created, serialized as StringUtils.toCamelCase of the constant
 * name; EXTRA is a shared key string.
 */
package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class ProfilingGoalCreationType {
    DEFAULT,
    CUSTOM;

    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }

    companion object {
        const val EXTRA = "ProfilingGoalCreationType"
    }
}
