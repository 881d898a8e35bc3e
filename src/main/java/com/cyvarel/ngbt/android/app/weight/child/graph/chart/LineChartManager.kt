/*
 * Draws weight samples as a line chart, showing either body weight or total weight loss.
 * updateData is the one public entry point. It clamps weight-loss values, lets the handler for the
 * selected period set up the x axis and labels, then turns each sample into an Entry whose x is
 * the handler's index. From these it builds two data sets over the same points. The constructor
 * configures the axes and chart once; each update changes only ranges, labels and data.
 */
package com.cyvarel.ngbt.android.app.weight.child.graph.chart

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity
import com.cyvarel.ngbt.android.app.network.entity.WeightSourceType
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.weight.child.graph.WeightGraphData
import com.cyvarel.ngbt.android.app.weight.child.graph.enums.GraphPeriodType
import com.cyvarel.ngbt.android.app.weight.child.graph.enums.GraphWeightType

import java.util.Calendar
import java.util.Date

import kotlin.math.max
import kotlin.math.min

internal class LineChartManager(private val context: Context, private val chart: LineChart) {

    /**
     * Maps each of the three period types to its handler. A period type missing from this map
     * leaves the x axis untouched and places every entry at x = 0.
     */
    private val chartHandlerMap = mapOf<GraphPeriodType, LineChartHandler>(
            Pair<GraphPeriodType, LineChartHandler>(GraphPeriodType.WEEK, WeekLineChartHandler()),
            Pair<GraphPeriodType, LineChartHandler>(GraphPeriodType.MONTH, MonthLineChartHandler(context)),
            Pair<GraphPeriodType, LineChartHandler>(GraphPeriodType.YEAR, YearLineChartHandler()))

    init {
        initXAxis()
        initYAxis()
        initChart()
    }

    /**
     * Steps run in this order because weight-loss values must be clamped before configureLineData
     * reads them. The x axis labels and maximum are also set before the new data replaces the old
     * and invalidate redraws.
     */
    fun updateData(graphData: WeightGraphData) {
        if (graphData.weightType == GraphWeightType.WEIGHT_LOSS) {
            // This writes into the entities of graphData itself, so the caller's list keeps the
            // clamped values.
            preventOutOfBounds(graphData)
        }
        val lineChartHandler = chartHandlerMap[graphData.periodType]
        lineChartHandler?.let {
            val xAxis = chart.xAxis
            it.updateXAxis(xAxis, graphData.selectedDate)
            val xValues = it.getXValues(graphData)
            // The maximum is tied to the label count, so each label index has a place on the axis.
            setXAxisMaxValue(xValues)
            it.setXAxisLabels(xAxis, xValues)
        }
        chart.data = configureLineData(graphData)
        chart.invalidate()
    }

    /**
     * With touch and scaling off, the chart is display-only. The empty no-data text leaves a blank
     * chart when there are no entries.
     */
    private fun initChart() = with(chart) {
        description.isEnabled = false
        noDataText = String.EMPTY
        axisRight.isEnabled = false
        legend.isEnabled = false
        setDrawGridBackground(false)
        setTouchEnabled(false)
        setScaleEnabled(false)
    }

    private fun initXAxis() = with(chart.xAxis) {
        position = XAxis.XAxisPosition.BOTTOM
        textColor = ContextCompat.getColor(context, R.color.txt_color6)
        axisMinimum = MIN_AXIS_VALUE
    }

    private fun initYAxis() = with(chart.axisLeft) {
        axisMinimum = MIN_AXIS_VALUE
        textColor = ContextCompat.getColor(context, R.color.txt_color2)
        // Passing true forces exactly 13 evenly spaced labels across whatever range updateYAxis
        // sets.
        setLabelCount(Y_LABELS_COUNT, true)
        setDrawZeroLine(false)
        setDrawGridLines(false)
    }

    /**
     * The y axis range is set from all entries before the data sets are built. The scales set
     * holds the same Entry objects as the main set, so its circles sit on the main line's points.
     */
    private fun configureLineData(graphData: WeightGraphData): LineData {
        val entries = getYValues(graphData)
        val allEntries = entries.allEntries
        updateYAxis(graphData.weightType, allEntries)
        val lineDataSet = LineDataSet(allEntries, null)
        setLineAppearance(lineDataSet)
        val scalesEntries = LineDataSet(entries.scalesEntries, null)
        setScalesLineAppearance(scalesEntries)
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(lineDataSet)
        dataSets.add(scalesEntries)
        return LineData(dataSets)
    }

    // Keeps the total weight loss within the Y axis range
    private fun preventOutOfBounds(graphData: WeightGraphData) {
        // Example: -3 becomes 0 through max, 75 becomes 60 through min, and 42 is left as 42.
        graphData.data.forEach { entity ->
            entity.totalWeightLoss.let { value ->
                entity.totalWeightLoss = max(MIN_WEIGHT_LOSS_Y, value)
                if (value > MAX_WEIGHT_LOSS_Y) {
                    entity.totalWeightLoss = min(MAX_WEIGHT_LOSS_Y, value)
                }
            }
        }
    }

    /**
     * Weight loss always uses a fixed 0 to 60 range. Weight with no entries uses 0 to 50. British
     * units keep a floor of 0 and pick the top in configBritishMaxYAxisLabel. Other weights let
     * the chart compute the top and lower the floor via getMinYAxis.
     */
    private fun updateYAxis(weightType: GraphWeightType, yValues: List<Entry>) {
        if (weightType == GraphWeightType.WEIGHT_LOSS) {
            chart.axisLeft.apply {
                axisMinimum = MIN_WEIGHT_LOSS_Y.toFloat()
                axisMaximum = MAX_WEIGHT_LOSS_Y.toFloat()
            }
        } else {
            if (yValues.isEmpty()) {
                chart.axisLeft.apply {
                    axisMinimum = MIN_WEIGHT_Y
                    axisMaximum = MAX_WEIGHT_Y
                }
            } else {
                if (MeasurementUnitUtils.isBritishMeasurementUnit(context))
                {
                    configBritishMaxYAxisLabel(yValues, chart.axisLeft)
                    chart.axisLeft.axisMinimum = MIN_WEIGHT_Y
                } else {
                    chart.axisLeft.resetAxisMaximum()
                    chart.axisLeft.axisMinimum = getMinYAxis(yValues)
                }
            }
        }
    }

    /**
     * The Entry() fallback only matters for an empty list, which updateYAxis never passes here.
     * Example: a highest value of 12 fixes the top at 15; a highest value of 17 lets the chart
     * size the top itself.
     */
    private fun configBritishMaxYAxisLabel(yValues: List<Entry>, yAxis: YAxis) {
        val maxEntry = yValues.maxBy { it.y } ?: Entry()
        if (maxEntry.y > MIN_WEIGHT_Y_FOR_RESIZING) {
            yAxis.resetAxisMaximum()
        } else {
            yAxis.axisMaximum = MIN_WEIGHT_Y_FOR_RESIZING
        }
    }

    /**
     * Pads the floor below the lowest point by 5 when the spread exceeds 5, otherwise by 1.
     * Example: values 70 to 78 give a floor of 65; values 70 to 72 give 69.
     */
    private fun getMinYAxis(yValues: List<Entry>): Float {
        val minY = yValues.minBy { it.y } ?: Entry()
        val maxY = yValues.maxBy { it.y } ?: Entry()
        return minY.y - (if ((maxY.y - minY.y) > MAX_Y) MAX_Y else DEFAULT_VALUE)
    }

    private fun setLineAppearance(line: LineDataSet) = with(line) {
        lineWidth = LINE_WIDTH
        circleRadius = CIRCLE_RADIUS
        color = ContextCompat.getColor(context, R.color.txt_color6)
        fillColor = ContextCompat.getColor(context, R.color.txt_color6)
        circleColor = ContextCompat.getColor(context, R.color.txt_color6)
        setDrawCircleHole(true)
        setDrawFilled(true)
        setDrawValues(false)
    }

    private fun setScalesLineAppearance(line: LineDataSet) = with(line) {
        lineWidth = LINE_WIDTH
        circleRadius = CIRCLE_RADIUS
        // The transparent line colour leaves only the circles visible, marking which points came
        // from a non-manual source on top of the main line.
        color = ContextCompat.getColor(context, android.R.color.transparent)
        circleHoleColor = ContextCompat.getColor(context, R.color.fitbit_circle_hole)
        circleColor = ContextCompat.getColor(context, R.color.fitbit_circle)
        setDrawCircleHole(true)
        setDrawCircleHole(true)
        setDrawValues(false)
    }

    private fun getYValues(graphData: WeightGraphData): Entries {
        val data = graphData.data
        val allEntries = mutableListOf<Entry>()
        val scalesEntries = mutableListOf<Entry>()
        data.forEach {
            val calendar = Calendar.getInstance()
            // A sample without a date is placed at the current time.
            val date = it.date ?: Date()
            calendar.time = date
            val value = getValueFromType(it, graphData.weightType)
            val lineChartHandler = chartHandlerMap[graphData.periodType]
            // The x value is the handler's index for this date relative to the selected date, or 0
            // if no handler matches.
            val currentIndex = lineChartHandler?.getIndex(calendar, graphData.selectedDate) ?: 0
            val entry = Entry(currentIndex.toFloat(), value.toFloat())
            allEntries.add(entry)
            // The same Entry object goes into both lists for every sample whose source type is set
            // and is not MANUAL.
            if (it.weightSourceType != null && it.weightSourceType != WeightSourceType.MANUAL) {
                scalesEntries.add(entry)
            }
        }
        return Entries(allEntries, scalesEntries)
    }

    private data class Entries(
            val allEntries: List<Entry>,
            val scalesEntries: List<Entry>)

    /**
     * Only BASIC plots the weight, converted to stones for British units. Every other type plots
     * totalWeightLoss.
     */
    private fun getValueFromType(entity: WeightEntity, type: GraphWeightType): Double {
        return if (type == GraphWeightType.BASIC) {
            getValueDependentsOnMeasureSystem(entity.value)
        } else {
            entity.totalWeightLoss.toDouble()
        }
    }

    private fun getValueDependentsOnMeasureSystem(value: Double): Double {
        return if (MeasurementUnitUtils.isBritishMeasurementUnit(context)) {
            MeasurementUnitUtils.getStones(value).toDouble()
        } else {
            value
        }
    }

    private fun setXAxisMaxValue(xAxisLabelsList: List<String>) {
        // With the axis minimum at 0, n labels span 0 to n - 1. For example, 168 hourly labels
        // give a maximum of 167.
        chart.xAxis.axisMaximum = xAxisLabelsList.size - 1f
    }

    private companion object {

        const val MIN_AXIS_VALUE = 0f

        const val MIN_WEIGHT_Y = 0f
        const val MAX_WEIGHT_Y = 50f
        const val MAX_WEIGHT_LOSS_Y = 60
        const val MIN_WEIGHT_LOSS_Y = 0

        const val MIN_WEIGHT_Y_FOR_RESIZING = 15f
        const val MIN_Y = 1f
        const val MAX_Y = 5f

        const val LINE_WIDTH = 2f
        const val CIRCLE_RADIUS = 4f

        const val Y_LABELS_COUNT = 13

        /**
         * The one-unit padding getMinYAxis uses when the spread is 5 or less.
         */
        const val DEFAULT_VALUE = 1f
    }

}
