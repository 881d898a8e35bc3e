/*
 * Lists the lever question kinds and sets how each one is written to JSON.
 */
package com.cyvarel.ngbt.android.app.network.entity.levers

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class LeverQuestionType {
    // /!\ DO NOT MODIFY /!\
    RADIO, CHECKBOX;
    // /!\ DO NOT MODIFY /!\

    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }
}
