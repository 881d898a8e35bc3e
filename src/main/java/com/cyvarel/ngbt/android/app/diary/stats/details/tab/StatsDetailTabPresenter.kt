/*
 * Holds the selected day as a private copy and tells the view which neighbouring days can be
 * reached. setDate stores a clone and calls showDate. changeDay moves a clone by the given number
 * of days and keeps it only if isInRange passes. showDate tests the days before and after and
 * sends the view a clone of the selected day.
 */
package com.cyvarel.ngbt.android.app.diary.stats.details.tab

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.extensions.DATE_BIGGER
import com.cyvarel.ngbt.android.app.extensions.DATE_LOWER
import com.cyvarel.ngbt.android.app.extensions.compareDayAndYear
import com.cyvarel.ngbt.android.app.extensions.toCalendar
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import java.util.Calendar

/**
 * Keeps the day the detailed stats show; it can't go before the patient's registration day nor
 * after today.
 */
class StatsDetailTabPresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider
) : BaseMvpPresenter<StatsDetailTabView>(application, navigator, preferenceProvider) {

    var selectedDate: Calendar = Calendar.getInstance()
        private set

    fun setDate(date: Calendar) {
        // Cloned so the caller's Calendar and the stored one can't change each other.
        selectedDate = date.clone() as Calendar
        showDate()
    }

    fun changeDay(days: Int) {
        // Example: on the registration day, changeDay(-1) builds the day before, which isInRange
        // rejects, so nothing changes and showDate is not called.
        val date = (selectedDate.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, days) }
        if (isInRange(date)) setDate(date)
    }

    private fun showDate() {
        val previous = (selectedDate.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        val next = (selectedDate.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
        // With no view attached the day is still stored but not shown.
        view?.showDate(selectedDate.clone() as Calendar, isInRange(previous), isInRange(next))
    }

    private fun isInRange(date: Calendar): Boolean {
        val registrationDate = preferenceProvider.patientSettings.getRegistrationDate()?.toCalendar()
        // Both checks compare by day and year, so the time of day does not matter. With no
        // registration date, today is the only limit.
        return (registrationDate == null || date.compareDayAndYear(registrationDate) != DATE_LOWER) &&
                date.compareDayAndYear(Calendar.getInstance()) != DATE_BIGGER
    }
}
