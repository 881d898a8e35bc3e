/*
 * Lists a profiling goal's status values; Jackson writes each as StringUtils.toCamelCase of the
 * constant name.
 */
package com.cyvarel.ngbt.android.app.goals.model

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class ProfilingGoalStatus {
    ACTIVE,
    INACTIVE,
    NEW;

    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }
}
