/*
 * Builds default-zone Calendars from Dates and Longs and compares them by calendar day. Day
 * comparison checks the year first, then the day of the year. Week equality compares the Sunday
 * that starts each week.
 */
package com.cyvarel.ngbt.android.app.extensions

import com.cyvarel.ngbt.android.app.network.ApiConstants
import java.util.Calendar
import java.util.Date

/**
 * Results returned by compareDayAndYear.
 */
const val DATE_LOWER = -1
const val DATE_EQUAL = 0
const val DATE_BIGGER = 1

fun Date.toCalendar(): Calendar {
    return Calendar.getInstance().apply {
        this.time = this@toCalendar
    }
}

fun Long.toCalendar(): Calendar {
    return Calendar.getInstance().apply {
        // A zero Long counts as no value and leaves the current time.
        if (this@toCalendar != 0L) {
            this.timeInMillis = this@toCalendar
        }
    }
}
fun Calendar.getFirstSundayDay() : Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = this.time
    // Steps back to the Sunday of the same week: Wednesday (4) minus Sunday (1) moves back 3 days.
    calendar.add(Calendar.DAY_OF_YEAR, -(this.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
    return calendar
}

fun Calendar.toUtc() : Calendar {
    // Keeps the same instant but reads its fields in ApiConstants.TIME_ZONE.
    val calendar = Calendar.getInstance(ApiConstants.TIME_ZONE)
    calendar.time = this.time
    return calendar
}
fun Calendar.isSameWeek(calendar: Calendar): Boolean {
    val firstDayWeekOne = this.getFirstSundayDay()
    val firstDayWeekTwo = calendar.getFirstSundayDay()
    // Comparing the starting Sundays lets a week that spans New Year match from either side.
    return firstDayWeekOne.get(Calendar.YEAR) == firstDayWeekTwo.get(Calendar.YEAR) && firstDayWeekOne.get(
        Calendar.DAY_OF_YEAR
    ) == firstDayWeekTwo.get(Calendar.DAY_OF_YEAR)
}

/**
 * Ignores the time of day, and a different year decides alone: 1 January of a later year is
 * DATE_BIGGER than 31 December.
 */
fun Calendar.compareDayAndYear(calendar: Calendar): Int {
    if (this.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
        return when {
            this.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) -> DATE_EQUAL
            this.get(Calendar.DAY_OF_YEAR) > calendar.get(Calendar.DAY_OF_YEAR) -> DATE_BIGGER
            else -> DATE_LOWER
        }
    } else {
        return if (this.get(Calendar.YEAR) > calendar.get(Calendar.YEAR)) DATE_BIGGER else DATE_LOWER
    }
}

fun Calendar.isToday(): Boolean =
    this.compareDayAndYear(
        Calendar.getInstance()
    ) == DATE_EQUAL
