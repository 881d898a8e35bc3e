/*
 * Lays out the week view with one x position per hour. The labels are built once at construction
 * from the short weekday names, and updateXAxis never rebuilds them, so they do not depend on the
 * selected date. getIndex counts hours from the start of the selected date's week.
 */
package com.cyvarel.ngbt.android.app.weight.child.graph.chart

import com.github.mikephil.charting.components.XAxis
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import com.cyvarel.ngbt.android.app.weight.child.graph.WeightGraphData
import com.cyvarel.ngbt.android.app.weight.child.graph.chart.LineChartHandler.Companion.HOUR_IN_DAY

import java.util.ArrayList
import java.util.Calendar

internal class WeekLineChartHandler : LineChartHandler {

    private var xValues = ArrayList<String>()

    init {
        initXValues()
    }

    override fun updateXAxis(xAxis: XAxis, date: Calendar) {
        xAxis.labelCount = WEEK_LABELS_COUNT
        xAxis.granularity = HOUR_IN_DAY.toFloat()
    }

    override fun getXValues(graphData: WeightGraphData): List<String> {
        return xValues
    }

    override fun getIndex(date: Calendar, selectedDate: Calendar): Int {
        val calendarClone = (selectedDate.clone() as Calendar)
        // Steps back to the Sunday of the selected week, since Calendar numbers Sunday as 1.
        // Example: for a Tuesday (DAY_OF_WEEK 3), the clone goes back 2 days. If daysBetween
        // returns 2 for a sample at 08:00, its index is 2 * 24 + 8 = 56.
        calendarClone.add(Calendar.DAY_OF_YEAR, -(selectedDate.get(Calendar.DAY_OF_WEEK)-1))
        return DateUtils.daysBetween(calendarClone,date) * HOUR_IN_DAY + date.get(Calendar.HOUR_OF_DAY)
    }

    // One label per hour; the first hour of each day shows only the weekday
    private fun initXValues() {
        DateFormatUtils.shortWeekdays.forEach { dayOfWeek ->
            for (hour in 0..HOUR_IN_DAY - 1) {
                // Each weekday adds exactly 24 labels, so a list size divisible by 24 marks hour 0
                // of a new day.
                val dayOfWeekString = if (xValues.size % HOUR_IN_DAY == 0) dayOfWeek else "$dayOfWeek$hour$HOUR_POSTFIX"
                xValues.add(dayOfWeekString)
            }
        }
    }

    private companion object {

        const val HOUR_POSTFIX = "h"
        const val WEEK_LABELS_COUNT = 7
    }

}
