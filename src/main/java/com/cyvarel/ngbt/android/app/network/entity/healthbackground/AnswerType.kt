/*
 * Lists the answer input kinds, each tied to an integer view type, and sets the string Jackson
 * writes for each constant.
 */
package com.cyvarel.ngbt.android.app.network.entity.healthbackground

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

@Suppress("MagicNumber")
enum class AnswerType constructor(val viewType: Int) {
    HEADER(3),
    CHECKBOX(4),
    CUSTOM_INPUT(5),
    DATE_PICKER(6),
    RADIO_BUTTON(7),
    TEXT_AREA(8),
    DROPDOWN(9),
    NUMBERS_INPUT(10);

    override @JsonValue fun toString() = StringUtils.toCamelCase(this.name)

    companion object {
        @JvmStatic
        fun fromViewType(viewType: Int): AnswerType? {
            // Linear search over the constants; a number with no match, such as 2, returns null.
            return values().firstOrNull { it.viewType == viewType }
        }
    }
}
