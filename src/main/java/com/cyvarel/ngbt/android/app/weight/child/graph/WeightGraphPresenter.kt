/*
 * Draws a weight graph for one week, month or year at a time. The presenter keeps the selected
 * date, period type, weight type and a date-sorted copy of the entries. Every public call changes
 * one of these and then runs updateWeightGraph. That method keeps the entries that fall in the
 * selected period, adds one neighbouring entry on each side, and pushes the result to the view.
 * nextDate and previousDate move by one period, but never past the current period or before the
 * registration period.
 */
package com.cyvarel.ngbt.android.app.weight.child.graph

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.extensions.compareDayAndYear
import com.cyvarel.ngbt.android.app.extensions.isToday
import com.cyvarel.ngbt.android.app.extensions.toCalendar
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.weight.child.graph.enums.GraphPeriodType
import com.cyvarel.ngbt.android.app.weight.child.graph.enums.GraphWeightType
import java.util.Calendar
import javax.inject.Inject

class WeightGraphPresenter @Inject constructor(application: Application,
                                               navigator: Navigator,
                                               preferenceProvider: PreferenceProvider)
    : BaseMvpPresenter<WeightGraphView>(application, navigator, preferenceProvider) {

    private var selectedDate = Calendar.getInstance()
    /**
     * Computed only once. It falls back to the current moment when there is no stored user or
     * registration date.
     */
    private val registrationDate: Calendar by lazy {
        preferenceProvider.user.getEntity()?.registrationDate?.run {
            toCalendar()
        } ?: Calendar.getInstance()
    }
    private var graphPeriodType = GraphPeriodType.MONTH
    private var graphWeightType = GraphWeightType.BASIC
    private var weightData: List<WeightEntity> = emptyList()

    private val isToday: Boolean
        get() = selectedDate.isToday()

    private val isRegistrationDate: Boolean
        get() = selectedDate.compareDayAndYear(registrationDate) == 0

    /**
     * True when the selected period is strictly before the current one. For example, with the
     * selection in March 2023 and today in June 2023, MONTH gives true.
     */
    private val isPrevToday: Boolean
        get() {
            val todayDate = Calendar.getInstance()
            return when (graphPeriodType) {
                GraphPeriodType.WEEK -> isValidByDate(todayDate, Calendar.WEEK_OF_YEAR, DECREMENT_DATE_VALUE)
                GraphPeriodType.MONTH -> isValidByDate(todayDate, Calendar.MONTH, DECREMENT_DATE_VALUE)
                GraphPeriodType.YEAR -> selectedDate[Calendar.YEAR] < todayDate[Calendar.YEAR]
            }
        }

    /**
     * The mirror of isPrevToday: true when the selected period is strictly after the registration
     * period.
     */
    private val isAfterRegistrationDate: Boolean
        get() = when (graphPeriodType) {
            GraphPeriodType.WEEK -> isValidByDate(registrationDate, Calendar.WEEK_OF_YEAR, INCREMENT_DATE_VALUE)
            GraphPeriodType.MONTH -> isValidByDate(registrationDate, Calendar.MONTH, INCREMENT_DATE_VALUE)
            GraphPeriodType.YEAR -> selectedDate[Calendar.YEAR] > registrationDate[Calendar.YEAR]
        }

    fun updateWeightData(weightData: List<WeightEntity>) {
        // Sorting matters because addBoundaryWeightValues takes neighbours by index. Entries with
        // a null date sort first and are never matched by the filter.
        this.weightData = weightData.sortedBy { it.date }
        updateWeightGraph()
    }

    fun changeGraphPeriod(type: GraphPeriodType) {
        graphPeriodType = type
        // Resets to the current period, so the new period type always starts from today.
        selectedDate = Calendar.getInstance()
        updateWeightGraph()
    }

    fun changeGraphWeight(type: GraphWeightType) {
        graphWeightType = type
        updateWeightGraph()
    }

    fun nextDate() {
        if(!isToday && isPrevToday) {
            changeDate(INCREMENT_DATE_VALUE)
            updateWeightGraph()
        }
    }

    fun previousDate() {
        if(!isRegistrationDate && isAfterRegistrationDate) {
            changeDate(DECREMENT_DATE_VALUE)
            updateWeightGraph()
        }
    }

    /**
     * Integer compareTo yields -1, 0 or 1, so compareValue -1 means the selection is earlier than
     * date and 1 means it is later. The check passes in two cases: in the same year the field must
     * compare that way, or else the year itself must.
     */
    private fun isValidByDate(date: Calendar, calendarType: Int, compareValue: Int): Boolean =
            (selectedDate[Calendar.YEAR] == date[Calendar.YEAR]
                    && selectedDate[calendarType].compareTo(date[calendarType]) == compareValue)
                    || (selectedDate[Calendar.YEAR].compareTo(date[Calendar.YEAR]) == compareValue)

    /**
     * value is -1 or 1, so the selection moves one whole week, month or year.
     */
    private fun changeDate(value: Int) {
        when (graphPeriodType) {
            GraphPeriodType.WEEK -> selectedDate.add(Calendar.WEEK_OF_YEAR, value)
            GraphPeriodType.MONTH -> selectedDate.add(Calendar.MONTH, value)
            GraphPeriodType.YEAR -> selectedDate.add(Calendar.YEAR, value)
        }
    }

    private fun updateWeightGraph() {
        val filteredWeightData = getFilteredWeightData()
        addBoundaryWeightValues(filteredWeightData)
        val data = WeightGraphData(filteredWeightData, selectedDate, graphPeriodType, graphWeightType)
        view?.updateWeightGraph(data)
    }

    // Adds the neighbouring entries just outside the selected period
    private fun addBoundaryWeightValues(filteredWeightData: MutableList<WeightEntity>) {
        if (filteredWeightData.isNotEmpty()) {
            // indexOf finds each end of the filtered run inside the sorted weightData.
            var indexFirst = weightData.indexOf(filteredWeightData[0])
            var indexLast = weightData.indexOf(filteredWeightData[filteredWeightData.lastIndex])
            // Example: if the filtered entries sit at indices 3 to 5 of a ten-item list, index 2
            // is prepended here and index 6 is appended below. The order by date is kept.
            if (indexFirst > 0) {
                indexFirst--
                filteredWeightData.add(0, weightData[indexFirst])
            }

            // Nothing is appended when the run already ends at the last entry, or when it ends at
            // index 0.
            if (indexLast > 0 && indexLast < weightData.lastIndex) {
                indexLast++
                filteredWeightData.add(weightData[indexLast])
            }
        }
    }

    private fun getFilteredWeightData(): MutableList<WeightEntity> =
            when (graphPeriodType) {
                GraphPeriodType.WEEK -> getCalendarFieldWeightData(Calendar.WEEK_OF_YEAR)
                GraphPeriodType.MONTH -> getCalendarFieldWeightData(Calendar.MONTH)
                GraphPeriodType.YEAR -> getCalendarFieldWeightData(Calendar.YEAR)
            }

    private fun getCalendarFieldWeightData(calendarField: Int): MutableList<WeightEntity> {
        val filteredArray: MutableList<WeightEntity> = ArrayList()
        // For example, with MONTH selected in March, only entries whose own month is March match.
        val selectedValue = selectedDate[calendarField]
        // The year is also matched (the week's own year for weeks), so the same month or week
        // number in other years is excluded.
        val selectedYear = periodYear(selectedDate, calendarField)
        weightData.forEach { item ->
            val weightCalendar = item.date?.run { toCalendar() }
            // Entries without a date are skipped.
            if (weightCalendar != null && selectedValue == weightCalendar[calendarField]
                    && selectedYear == periodYear(weightCalendar, calendarField)) {
                filteredArray.add(item)
            }
        }
        return filteredArray
    }

    /**
     * Returns the year the period belongs to. For week numbering, a late-December date in week 1
     * counts as the next year, and an early-January date in week 51 or later counts as the
     * previous year. For example, a date in week 1 in December 2024 gives 2025.
     */
    private fun periodYear(calendar: Calendar, calendarField: Int): Int {
        val year = calendar[Calendar.YEAR]
        if (calendarField != Calendar.WEEK_OF_YEAR) return year
        val week = calendar[Calendar.WEEK_OF_YEAR]
        return when {
            calendar[Calendar.MONTH] == Calendar.DECEMBER && week == 1 -> year + 1
            calendar[Calendar.MONTH] == Calendar.JANUARY && week > 50 -> year - 1
            else -> year
        }
    }

    companion object {
        /**
         * These constants serve both as the step for Calendar.add and as the expected compareTo
         * result in isValidByDate.
         */
        private const val DECREMENT_DATE_VALUE = -1
        private const val INCREMENT_DATE_VALUE = 1
    }
}
