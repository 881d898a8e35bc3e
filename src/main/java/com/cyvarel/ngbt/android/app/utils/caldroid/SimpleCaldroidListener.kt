/*
 * Forwards Caldroid's date taps and month changes unchanged to the wrapped listener and drops the
 * tapped View; other CaldroidListener callbacks keep their base behavior.
 */
package com.cyvarel.ngbt.android.app.utils.caldroid

import android.view.View
import com.caldroid.CaldroidListener
import java.util.Date

/**
 * Passes the Caldroid events on to a [CaldroidChangeListener].
 */
class SimpleCaldroidListener(private val changeListener: CaldroidChangeListener) : CaldroidListener() {

    override fun onSelectDate(date: Date, view: View) {
        changeListener.onCalendarDateSelected(date)
    }

    override fun onChangeMonth(month: Int, year: Int) {
        changeListener.onCalendarMonthChanged(month, year)
    }
}
