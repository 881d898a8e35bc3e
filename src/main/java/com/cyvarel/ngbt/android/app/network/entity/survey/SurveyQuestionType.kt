/*
 * Lists the question kinds; @JsonValue makes the StringUtils.toCamelCase result of each name its
 * JSON form.
 */
package com.cyvarel.ngbt.android.app.network.entity.survey

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class SurveyQuestionType {
    CHECKBOX,
    RADIO_BUTTON,
    CALENDAR_TYPE;

    @JsonValue
    override fun toString(): String = StringUtils.toCamelCase(name)
}
