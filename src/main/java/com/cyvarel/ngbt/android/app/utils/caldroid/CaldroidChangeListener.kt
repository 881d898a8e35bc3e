package com.cyvarel.ngbt.android.app.utils.caldroid

import java.util.Date

/**
 * What a screen hears from its Caldroid calendar: a tapped date and the shown month (1 to 12).
 */
interface CaldroidChangeListener {
    fun onCalendarDateSelected(date: Date)

    /**
     * Month is 1-based; subtract one before setting Calendar.MONTH.
     */
    fun onCalendarMonthChanged(month: Int, year: Int)
}
