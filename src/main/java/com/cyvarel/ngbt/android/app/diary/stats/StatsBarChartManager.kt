/*
 * Sets up an MPAndroidChart bar chart for weekly calorie stats and fills it with two grouped data
 * sets, consumed and goal calories, with one bar pair per list entry. initBarChart should run
 * first to fix interaction, axes and legend, and drawChartData can then be called again and again.
 * The first draw builds new BarData. Later draws swap the entry lists inside the existing data
 * sets by index, and both paths end by regrouping the bars.
 */
package com.cyvarel.ngbt.android.app.diary.stats

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.StatsEntity
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils

class StatsBarChartManager {

    /**
     * Turns off touch, drag, scaling, the right axis and the description, so the chart is
     * display-only.
     */
    fun initBarChart(context: Context, barChart: BarChart) {
        barChart.isDragEnabled = false
        barChart.axisRight.isEnabled = false
        barChart.description.isEnabled = false
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(false)
        barChart.setTouchEnabled(false)
        barChart.setScaleEnabled(false)
        barChart.setDrawGridBackground(false)

        initXAxis(context, barChart)
        initYAxis(context, barChart)
        initLegend(context, barChart)
    }

    fun drawChartData(context: Context, barChart: BarChart, statsEntity: StatsEntity) {
        val yValsDaily = ArrayList<BarEntry>()
        val yValsGoal = ArrayList<BarEntry>()

        // The list position becomes the x value, so position 0 is labeled with weekdays[0]. An
        // empty list yields empty entry lists.
        statsEntity.weeklyGoalsStatEntities.withIndex().forEach { item ->
            val dailyStats = item.value
            val dayOfWeekIndex = item.index

            yValsDaily.add(BarEntry(dayOfWeekIndex.toFloat(), dailyStats.dailyCalories))
            yValsGoal.add(BarEntry(dayOfWeekIndex.toFloat(), dailyStats.goalCalories))
        }

        // On the first call the chart has no data, so setChartData builds it. After that only the
        // values are replaced, which keeps the colors and legend labels.
        if (barChart.data != null && barChart.barData.dataSetCount > 0) {
            updateChartData(barChart, yValsDaily, yValsGoal)
        } else {
            setChartData(context, barChart, yValsDaily, yValsGoal)
        }
    }

    private fun initXAxis(context: Context, barChart: BarChart) {
        val weekdays = DateFormatUtils.shortWeekdays
        val xAxis = barChart.xAxis

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = ContextCompat.getColor(context, R.color.bar_chart_dates_color)
        xAxis.labelCount = X_LABELS_COUNT
        xAxis.axisMinimum = MIN_AXIS_VALUE
        // The 0 to 7 range fits seven groups one unit wide; see groupBarChartData.
        xAxis.axisMaximum = MAX_X_AXIS_VALUE
        xAxis.valueFormatter = IndexAxisValueFormatter(weekdays)
        xAxis.setDrawGridLines(false)
        // Centered labels sit in the middle of each one-unit group instead of at its left edge.
        xAxis.setCenterAxisLabels(true)
    }

    private fun initYAxis(context: Context, barChart: BarChart) {
        val yAxis = barChart.axisLeft
        yAxis.spaceTop = Y_LABELS_SPACE_TOP
        yAxis.labelCount = Y_LABELS_COUNT
        yAxis.axisMinimum = MIN_AXIS_VALUE
        yAxis.textColor = ContextCompat.getColor(context, R.color.edit_text_hint)
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
    }

    private fun initLegend(context: Context, barChart: BarChart) {
        barChart.legend.formSize = LEGEND_FORM_SIZE
        barChart.legend.textSize = LEGEND_TEXT_SIZE
        barChart.legend.xEntrySpace = LEGEND_X_ENTRY_SPACE
        barChart.legend.form = Legend.LegendForm.SQUARE
        barChart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        barChart.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        barChart.legend.textColor = ContextCompat.getColor(context, R.color.edit_text_hint)
    }

    private fun setChartData(context: Context, chart: BarChart, yValsDaily: List<BarEntry>, yValsGoal: List<BarEntry>) {
        val dailyDataSet = getBarDataSet(context, yValsDaily, R.string.actually_consumed, R.color.primary)
        val goalDataSet = getBarDataSet(context, yValsGoal, R.string.recommended_goal, R.color.tab_indicator)

        // Daily comes first and goal second, because updateChartData depends on these being
        // indices 0 and 1. Bar width is set before grouping because groupBars works out group
        // width from it.
        val barData = BarData(dailyDataSet, goalDataSet)
        barData.barWidth = DEFAULT_BAR_WIDTH
        chart.data = barData

        groupBarChartData(chart)

    }

    private fun updateChartData(chart: BarChart, yValsDaily: List<BarEntry>, yValsGoal: List<BarEntry>) {
        (chart.barData.getDataSetByIndex(DAILY_CALORIES_DATA_SET_INDEX) as? BarDataSet)?.values = yValsDaily
        (chart.barData.getDataSetByIndex(GOAL_CALORIES_DATA_SET_INDEX) as? BarDataSet)?.values = yValsGoal

        // Recompute the data bounds, then regroup, because groupBars shifts the freshly built
        // entries off their raw index x values. Then let the chart recompute its axes and redraw.
        chart.barData.notifyDataChanged()
        groupBarChartData(chart)

        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    private fun getBarDataSet(context: Context, yVals: List<BarEntry>, dataSetNameRes: Int, dataSetColorRes: Int): BarDataSet {
        val dataSet = BarDataSet(yVals, context.getString(dataSetNameRes))
        dataSet.setDrawValues(false)
        dataSet.color = ContextCompat.getColor(context, dataSetColorRes)
        return dataSet
    }

    private fun groupBarChartData(chart: BarChart) {
        // Group width is 0.44 + 2 × (0.16 + 0.12) = 1.0, so starting from 0 the group for entry i
        // spans x from i to i + 1.
        chart.groupBars(DEFAULT_GROUP_BAR_POSITION, DEFAULT_GROUP_SPACE, DEFAULT_BAR_SPACE)
    }

    companion object {
        private const val DEFAULT_GROUP_BAR_POSITION =  0f
        private const val DEFAULT_GROUP_SPACE = 0.44f
        private const val DEFAULT_BAR_SPACE = 0.12f
        private const val DEFAULT_BAR_WIDTH = 0.16f

        private const val MIN_AXIS_VALUE = 0f
        private const val MAX_X_AXIS_VALUE = 7f
        private const val Y_LABELS_COUNT = 8
        private const val X_LABELS_COUNT = 7
        private const val Y_LABELS_SPACE_TOP = 15f

        private const val LEGEND_FORM_SIZE = 9f
        private const val LEGEND_TEXT_SIZE = 11f
        private const val LEGEND_X_ENTRY_SPACE = 4f

        /**
         * Positions in BarData, in the order setChartData passes the sets.
         */
        private const val DAILY_CALORIES_DATA_SET_INDEX = 0
        private const val GOAL_CALORIES_DATA_SET_INDEX = 1
    }
}
