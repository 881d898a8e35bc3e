/*
 * Formats a Date for display with android.text.format.DateUtils.formatDateTime, using a flag set
 * chosen by the DatePatternType fixed at construction. The Context passed in lets the output
 * follow the device's locale and 12/24-hour setting. The public format maps the pattern to one of
 * the companion's flag constants and hands the date's millisecond time to the private overload.
 */
package com.cyvarel.ngbt.android.app.utils.date

import android.content.Context
import java.util.Date

class DateFormatHelper(
        private val context: Context,
        private val datePatternType: DatePatternType
) {

    /**
     * A null date returns null without reading the pattern. The when is the lambda's result, so it
     * must cover every DatePatternType value, and adding a value to the enum needs a new branch
     * here.
     */
    fun format(date: Date?): String? {
        return date?.let {
            when (datePatternType) {
                DatePatternType.NUMERIC_MONTH_DAY_YEAR -> format(date, FORMAT_NUMERIC_DATE_YEAR)
                DatePatternType.NUMERIC_MONTH_DAY -> format(date, FORMAT_NUMERIC_DATE)
                DatePatternType.WEEKDAY_MONTH_DAY -> format(date, FORMAT_WEEKDAY_DATE)
                DatePatternType.SHORT_MONTH_DAY -> format(date, FORMAT_TEXT_MONTH_DATE)
                DatePatternType.SHORT_MONTH_DAY_YEAR -> format(date, FORMAT_TEXT_MONTH_DATE_YEAR)
                DatePatternType.MONTH_DAY -> format(date, FORMAT_MONTH_DATE)
                DatePatternType.MONTH_YEAR -> format(date, FORMAT_MONTH_YEAR)
                DatePatternType.TIME -> format(date, FORMAT_SHOW_TIME)
            }
        }
    }

    /**
     * The flags are a bitwise combination of DateUtils FORMAT_ constants, so each pattern is one
     * Int.
     */
    private fun format(date: Date, flags: Int): String {
        return android.text.format.DateUtils.formatDateTime(context, date.time, flags)
    }

    private companion object {
        const val FORMAT_NUMERIC_DATE_YEAR =
                android.text.format.DateUtils.FORMAT_NUMERIC_DATE or android.text.format.DateUtils.FORMAT_SHOW_YEAR
        const val FORMAT_NUMERIC_DATE = android.text.format.DateUtils.FORMAT_NUMERIC_DATE
        const val FORMAT_WEEKDAY_DATE =
                android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY or android.text.format.DateUtils.FORMAT_SHOW_DATE
        const val FORMAT_TEXT_MONTH_DATE =
                android.text.format.DateUtils.FORMAT_ABBREV_MONTH or android.text.format.DateUtils.FORMAT_SHOW_DATE
        const val FORMAT_TEXT_MONTH_DATE_YEAR =
                android.text.format.DateUtils.FORMAT_ABBREV_MONTH or android.text.format.DateUtils.FORMAT_SHOW_DATE or
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR
        /**
         * The only difference from FORMAT_TEXT_MONTH_DATE is that FORMAT_ABBREV_MONTH is not set.
         */
        const val FORMAT_MONTH_DATE = android.text.format.DateUtils.FORMAT_SHOW_DATE
        /**
         * FORMAT_NO_MONTH_DAY drops the day number, so only the month and year remain.
         */
        const val FORMAT_MONTH_YEAR =
                android.text.format.DateUtils.FORMAT_SHOW_DATE or android.text.format.DateUtils.FORMAT_SHOW_YEAR or
                        android.text.format.DateUtils.FORMAT_NO_MONTH_DAY
        const val FORMAT_SHOW_TIME = android.text.format.DateUtils.FORMAT_SHOW_TIME
    }
}
