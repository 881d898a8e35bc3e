/*
 * Lists three phases, each paired with a number.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class PhaseType(val value: Int) {
    ONE(1),
    TWO(2),
    THREE(3);

    /**
     * JSON and toString both give the camel-cased constant name, not the number.
     */
    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }
}
