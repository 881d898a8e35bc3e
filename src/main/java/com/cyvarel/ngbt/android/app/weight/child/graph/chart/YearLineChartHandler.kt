package com.cyvarel.ngbt.android.app.weight.child.graph.chart

import com.github.mikephil.charting.components.XAxis
import com.cyvarel.ngbt.android.app.weight.child.graph.WeightGraphData
import com.cyvarel.ngbt.android.app.weight.child.graph.chart.LineChartHandler.Companion.HOUR_IN_DAY
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Covers the year of the selected date in hourly positions, labelled with the short month names.
 */
internal class YearLineChartHandler : LineChartHandler {

    override fun updateXAxis(xAxis: XAxis, date: Calendar) {
        // Twelve labels, one for each month.
        xAxis.labelCount = YEAR_LABELS_COUNT
        // One label step per month at most.
        xAxis.granularity = (HOUR_IN_DAY * DAYS_IN_LABEL_STEP).toFloat()
    }

    /**
     * One label per hour of the selected year, each showing its month.
     */
    override fun getXValues(graphData: WeightGraphData): List<String> {
        val months = DateFormatSymbols(Locale.getDefault()).shortMonths
        // Cloned because the loop below changes the day and month of the calendar.
        val calendar = graphData.selectedDate.clone() as Calendar
        val xValues = ArrayList<String>()
        for (month in Calendar.JANUARY..Calendar.DECEMBER) {
            // The day is set to 1 before the month changes; with the 31st kept, setting February
            // would roll over into March.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.MONTH, month)
            // Adds days in the month × HOUR_IN_DAY copies of the month name, so a leap year adds
            // one more day's worth in February.
            repeat(calendar.getActualMaximum(Calendar.DAY_OF_MONTH) * HOUR_IN_DAY) { xValues.add(months[month]) }
        }
        return xValues
    }

    /**
     * Hours from the first day of the selected date's year.
     */
    override fun getIndex(date: Calendar, selectedDate: Calendar): Int =
        (date.get(Calendar.DAY_OF_YEAR) - 1) * HOUR_IN_DAY + date.get(Calendar.HOUR_OF_DAY)

    private companion object {

        const val YEAR_LABELS_COUNT = 12
        const val DAYS_IN_LABEL_STEP = 28
    }
}
