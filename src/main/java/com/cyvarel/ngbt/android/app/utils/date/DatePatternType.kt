/*
 * Lists the display styles that DateFormatHelper maps to DateUtils flag sets.
 */
package com.cyvarel.ngbt.android.app.utils.date

enum class DatePatternType {
    NUMERIC_MONTH_DAY_YEAR,
    NUMERIC_MONTH_DAY,
    WEEKDAY_MONTH_DAY,
    SHORT_MONTH_DAY,
    SHORT_MONTH_DAY_YEAR,
    MONTH_DAY,
    MONTH_YEAR,
    TIME
}
