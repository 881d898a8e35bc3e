/*
 * Builds the argument Bundle for a Caldroid calendar view, opened on the month of a given date or
 * of today.
 */
package com.cyvarel.ngbt.android.app.utils.caldroid

import android.os.Bundle

import com.caldroid.CalendarHelper

import java.util.Calendar
import java.util.Date

object CaldroidUtils {

    /**
     * Initialize calendar arguments.
     * @return A bundle containing all necessary calendar arguments.
     */
    fun prepareCaldroidArgs(selectedDate: Date?): Bundle {
        val args = Bundle()
        val today = Calendar.getInstance()
        if (selectedDate != null) {
            val cal = Calendar.getInstance()
            cal.time = selectedDate
            // Calendar.MONTH is zero-based, so +1 gives 1–12; for example, a date in March (MONTH
            // 2) stores month 3.
            args.putInt("month", cal[Calendar.MONTH] + 1)
            args.putInt("year", cal[Calendar.YEAR])
            // The chosen date is also marked as the only selected date, converted to Caldroid's
            // string form.
            val selectedDateTime = CalendarHelper.convertDateToDateTime(selectedDate)
            args.putStringArrayList("selectedDates",
                    CalendarHelper.convertToStringList(arrayListOf(selectedDateTime)))
        } else {
            args.putInt("month", today[Calendar.MONTH] + 1)
            args.putInt("year", today[Calendar.YEAR])
        }
        args.putBoolean("enableSwipe", true)
        args.putBoolean("sixWeeksInCalendar", true)
        // Taken from today's locale default, whatever date is selected.
        args.putInt("startDayOfWeek", today.firstDayOfWeek)
        args.putBoolean("prevButtonDependsOnCurrentDate", true)
        return args
    }

}
