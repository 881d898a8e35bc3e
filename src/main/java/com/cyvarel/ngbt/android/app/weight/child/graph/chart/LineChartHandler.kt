/*
 * Declares the contract for one chart period: how it sets up the x axis, supplies one label per x
 * position, and maps each sample's date to that position. LineChartManager uses a handler's labels
 * and indices together.
 */
package com.cyvarel.ngbt.android.app.weight.child.graph.chart

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.cyvarel.ngbt.android.app.weight.child.graph.WeightGraphData

import java.util.Calendar

internal interface LineChartHandler {

    fun updateXAxis(xAxis: XAxis, date: Calendar)

    fun getXValues(graphData: WeightGraphData): List<String>

    // Position of the date on the X axis, counted in hours
    fun getIndex(date: Calendar, selectedDate: Calendar): Int

    /**
     * IndexAxisValueFormatter shows list[i] at x value i. The label list must therefore line up
     * with the indices returned by getIndex.
     */
    fun setXAxisLabels(xAxis: XAxis, list: List<String>) {
        xAxis.valueFormatter = IndexAxisValueFormatter(list)
    }

    companion object {

        const val DAY_VALUE_FIRST = 1
        const val DAY_IN_MONTH = 31
        const val HOUR_VALUE_FIRST = 0
        const val HOUR_IN_DAY = 24
    }

}
