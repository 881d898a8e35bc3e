/*
 * Stateless helpers that turn dates, week counts and minute durations into display strings built
 * from app resources. Single dates go through DateFormatHelper, one new instance per call. A week
 * range starts at the date returned by getFirstSundayDay and ends six days later. The two duration
 * methods share convertMinutesToHourMinString and differ only in the string resources they pass.
 */
package com.cyvarel.ngbt.android.app.utils.date

import android.content.Context
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.getFirstSundayDay
import com.cyvarel.ngbt.android.app.extensions.getQuantityStringFormat
import com.cyvarel.ngbt.android.app.utils.UpcomingUtils
import com.cyvarel.ngbt.android.app.weight.child.graph.enums.GraphPeriodType
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatUtils {

    private const val WEEKS_IN_MONTH = 4
    private const val DEFAULT_VALUE = 0
    private const val INCREMENT_WEEK_LAST_DAY = 6

    @JvmStatic
    fun formatDate(context: Context, datePatternType: DatePatternType, date: Date?): String? {
        return DateFormatHelper(context, datePatternType).format(date)
    }

    /**
     * Whole months take priority, using integer division. For example, 9 weeks gives 9 / 4 = 2
     * months and drops the remainder, 3 weeks gives "3 weeks"-style text, and 0 or negative gives
     * an empty string.
     */
    @JvmStatic
    fun getPeriodString(context: Context, weeks: Int): String {
        return when {
            weeks >= WEEKS_IN_MONTH -> context.getQuantityStringFormat(R.plurals.month_period, weeks / WEEKS_IN_MONTH)
            weeks > DEFAULT_VALUE -> context.getQuantityStringFormat(R.plurals.week_period, weeks)
            else -> ""
        }
    }

    @JvmStatic
    fun getPeriodText(context: Context, selectedDate: Calendar, type: GraphPeriodType): String? {
        // The week and year types get range or year text, and any other GraphPeriodType shows the
        // selected day as short month and day.
        return when (type) {
            GraphPeriodType.WEEK -> getPeriodWeekText(context, selectedDate, DatePatternType.NUMERIC_MONTH_DAY_YEAR)
            GraphPeriodType.YEAR -> getPeriodYearText(context, selectedDate)
            else -> formatDate(context, DatePatternType.SHORT_MONTH_DAY, selectedDate.time)
        }
    }

    @JvmStatic
    fun getPeriodWeekText(context: Context, currentDate: Calendar, datePatternType: DatePatternType): String {
        // startDate is moved forward in place below, so the first date must be formatted before
        // the add. One helper formats both ends.
        val startDate = currentDate.getFirstSundayDay()

        val dateFormatHelper = DateFormatHelper(context, datePatternType)
        val firstDateDescription = dateFormatHelper.format(startDate.time)

        // Adding 6 days reaches the last day of the seven-day span, for example Sunday the 3rd to
        // Saturday the 9th. Calendar.add rolls over month and year ends.
        startDate.add(Calendar.DAY_OF_YEAR, INCREMENT_WEEK_LAST_DAY)

        val lastDateDescription = dateFormatHelper.format(startDate.time)

        return context.getString(R.string.string_format_week, firstDateDescription, lastDateDescription)
    }

    @JvmStatic
    private fun getPeriodYearText(context: Context, currentDate: Calendar): String {
        return context.getString(R.string.string_format_decimal, currentDate.get(Calendar.YEAR))
    }

    @JvmStatic
    fun getMinutesLeftString(context: Context, time: Long): String {
        // A non-positive number of minutes left gives an empty string, not "0 minutes".
        val minutesLeft = UpcomingUtils.getMinutesLeft(time)

        return if (minutesLeft > 0) {
            context.getQuantityStringFormat(R.plurals.minutes_format, minutesLeft)
        } else ""
    }

    @JvmStatic
    fun getHoursAndMinutesForDuration(context: Context, durationInMinutes: Int): String {
        return convertMinutesToHourMinString(
                context,
                durationInMinutes,
                R.string.appointment_duration_hours,
                R.string.appointment_duration_minutes,
                R.string.appointment_duration_hours_minutes)
    }

    @JvmStatic
    fun getHoursAndMinutesFromDurationForRecipe(context: Context, durationInMinutes: Int): String {
        return convertMinutesToHourMinString(
                context,
                durationInMinutes,
                R.string.appointment_duration_hours_recipe,
                R.string.appointment_duration_minutes_recipe,
                R.string.appointment_duration_hours_minutes_recipe)
    }

    @JvmStatic
    fun getShortMonthDateYearOrTodayTime(context: Context, date: Date?): String? {
        // A null date stays null, a date that falls today shows only its time, and any other date
        // shows short month, day and year.
        return if (date == null) {
            null
        } else if (DateUtils.isToday(date)) {
            formatDate(context, DatePatternType.TIME, date)
        } else formatDate(context, DatePatternType.SHORT_MONTH_DAY_YEAR, date)
    }

    @JvmStatic
    val shortWeekdays: List<String> get() {
        // Built fresh on each access from the current default locale. It is indexed by Calendar
        // day constants, so the list always starts on Sunday whatever the locale's first day of
        // the week.
        val shortWeekdays = DateFormatSymbols(Locale.getDefault()).shortWeekdays
        return listOf(
                shortWeekdays[Calendar.SUNDAY],
                shortWeekdays[Calendar.MONDAY],
                shortWeekdays[Calendar.TUESDAY],
                shortWeekdays[Calendar.WEDNESDAY],
                shortWeekdays[Calendar.THURSDAY],
                shortWeekdays[Calendar.FRIDAY],
                shortWeekdays[Calendar.SATURDAY])
    }

    private fun convertMinutesToHourMinString(
            context: Context,
            durationInMinutes: Int,
            @StringRes hour: Int,
            @StringRes minute: Int,
            @StringRes hourMinute: Int
    ): String {
        // For example, 135 gives 2 hours 15 minutes and the combined resource, 120 gives the
        // hours-only resource with 2, and 45 or 0 gives the minutes-only resource. Kotlin division
        // truncates, so -30 reaches the minutes branch as -30, and -60 or less returns an empty
        // string.
        val hours = durationInMinutes / 60
        val minutes = durationInMinutes % 60

        return when {
            hours == 0 -> context.getString(minute, minutes)
            hours > 0 -> {
                if (minutes > 0) {
                    context.getString(hourMinute, hours, minutes)
                } else {
                    context.getString(hour, hours)
                }
            }
            else -> ""
        }
    }
}
