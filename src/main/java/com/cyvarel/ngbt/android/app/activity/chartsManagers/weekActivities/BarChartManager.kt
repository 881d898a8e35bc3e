/*
 * Sets up a bar chart once when constructed and then redraws it for each week of one activity type
 * passed to updateData. The init block sets the bottom x-axis with a step of 1 and a left y-axis
 * starting at zero, and turns off the right axis, legend, description and touch. Each call then
 * builds a single data set with one bar per value at that value's list index. The matching x-axis
 * labels come from the same values in the same order, and both the bars and the x-axis labels take
 * the activity type's color.
 */
package com.cyvarel.ngbt.android.app.activity.chartsManagers.weekActivities

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.enums.FitbitActivityType
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.WeekActivityEntity
import java.util.Locale

class BarChartManager(private val context: Context, private val chart: BarChart) {
    companion object {
        /**
         * Divisor used only for SLEEP_MINUTES, so a stored value of 450 minutes is drawn as a bar
         * 7.5 high.
         */
        private const val MINUTES_IN_HOUR = 60f
        /**
         * Smallest step between x-axis labels, which matches the whole-number bar indices so each
         * label sits under one bar.
         */
        private const val GRANULARITY_VALUE = 1f
        private const val AXIS_MIN_VALUE = 0f
        /**
         * Width in x-axis units; bars are one unit apart, so each bar fills 15% of its slot.
         */
        private const val DEFAULT_BAR_WIDTH = 0.15f
    }

    init {
        initXAxis()
        initYAxis()
        initChart()
    }

    fun updateData(entity: WeekActivityEntity) {
        // Replaces the neutral label color set in initXAxis, so the labels follow the activity
        // type on every update.
        chart.xAxis.textColor = ContextCompat.getColor(context, entity.type.colorRes)

        /**
         *  Convert the week values into bar entries, one per day index;
         *  sleep minutes are scaled down by 60
         */
        val stepsEntries = entity.values.mapIndexed { index, value ->
            val entityValue =
                if (entity.type == FitbitActivityType.SLEEP_MINUTES) value.value / MINUTES_IN_HOUR
                else value.value
            // The x position is the list index, which is why label i built in setXAxisLabels lands
            // under bar i.
            BarEntry(index.toFloat(), entityValue)
        }

        // The data set gets no label, and none is shown because the legend is turned off in
        // initChart.
        val dataSetSteps = BarDataSet(stepsEntries, null)
        setBarAppearance(dataSetSteps, entity)
        setXAxisLabels(entity)

        val data = BarData()
        data.barWidth = DEFAULT_BAR_WIDTH
        data.addDataSet(dataSetSteps)
        chart.data = data
        // Forces a redraw so the new data appears at once.
        chart.invalidate()
    }

    private fun initXAxis() {
        val axis = chart.xAxis
        axis.position = XAxis.XAxisPosition.BOTTOM
        axis.granularity = GRANULARITY_VALUE
        axis.isGranularityEnabled = true
        axis.textColor = ContextCompat.getColor(context, R.color.txt_color6)
        axis.setDrawGridLines(false)
    }

    private fun setXAxisLabels(entity: WeekActivityEntity) {
        // A null key or null UI name gives an empty label, so the label list keeps the same length
        // as the bar list.
        val labels = entity.values.map { it.key?.getUiName(context)?.uppercase(Locale.getDefault()) ?: String.EMPTY }
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
    }

    private fun initYAxis() {
        val axisLeft = chart.axisLeft
        axisLeft.textColor = ContextCompat.getColor(context, R.color.txt_color2)
        // Fixes the bottom of the y-axis at zero, so bars are not cut off when every value is
        // large.
        axisLeft.axisMinimum = AXIS_MIN_VALUE
        axisLeft.setDrawGridLines(true)
        axisLeft.setDrawZeroLine(true)
    }

    private fun initChart() {
        chart.description.isEnabled = false
        chart.isDragEnabled = false
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setTouchEnabled(false)
        chart.setScaleEnabled(false)
    }

    private fun setBarAppearance(dataSet: BarDataSet, entity: WeekActivityEntity) {
        // A one-color list, so every bar in the set is drawn in the type's color.
        dataSet.setColors(listOf(ContextCompat.getColor(context, entity.type.colorRes)))
        dataSet.setDrawValues(false)
    }
}
