package com.cyvarel.ngbt.android.app.weight.child.graph.chart

import android.content.Context

import com.github.mikephil.charting.components.XAxis
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import com.cyvarel.ngbt.android.app.weight.child.graph.WeightGraphData
import com.cyvarel.ngbt.android.app.weight.child.graph.chart.LineChartHandler.Companion.DAY_VALUE_FIRST
import com.cyvarel.ngbt.android.app.weight.child.graph.chart.LineChartHandler.Companion.HOUR_IN_DAY
import com.cyvarel.ngbt.android.app.weight.child.graph.chart.LineChartHandler.Companion.HOUR_VALUE_FIRST

import java.util.ArrayList
import java.util.Calendar

/**
 * The labels are built when the handler is created, from the month current at that moment.
 * They are rebuilt for the shown month each time the x axis is updated.
 */
internal class MonthLineChartHandler(private var context: Context) : LineChartHandler {

    private var xValues = ArrayList<String>()

    init {
        initXValues(Calendar.getInstance())
    }

    override fun updateXAxis(xAxis: XAxis, date: Calendar) {
        xValues.clear()
        initXValues(date)
        xAxis.apply {
            labelCount = MONTH_LABELS_COUNT
            // This is 24 * 2 = 48 hours, so labels are at least two days apart.
            granularity = HOUR_IN_DAY * (LABEL_DAY_SKIP - 1)
        }
    }

    override fun getXValues(graphData: WeightGraphData): List<String> {
        return xValues
    }

    /**
     * The index counts hours from the first day of the selected date's month. Day 3 at 14:00 gives
     * 2 * 24 + 14 = 62, when daysBetween returns 2 for those dates.
     */
    override fun getIndex(date: Calendar, selectedDate: Calendar): Int {
        val calendarClone = (selectedDate.clone() as Calendar)
        calendarClone.set(Calendar.DAY_OF_MONTH, 1)
        return DateUtils.daysBetween(calendarClone,date) * HOUR_IN_DAY + date.get(Calendar.HOUR_OF_DAY)
    }

    // One label per hour, each showing the day of the month
    private fun initXValues(calendar: Calendar) {
        // For a 30-day month this adds 30 * 24 = 720 labels, each day's number repeated for 24
        // hours.
        val maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        (DAY_VALUE_FIRST..maxDayOfMonth).forEach {
            (HOUR_VALUE_FIRST..(HOUR_IN_DAY - 1)).forEach { _ ->
                xValues.add(context.getString(R.string.string_format_decimal, it))
            }
        }
    }

    private companion object {

        const val MONTH_LABELS_COUNT = 8
        const val LABEL_DAY_SKIP = 3f
    }

}
