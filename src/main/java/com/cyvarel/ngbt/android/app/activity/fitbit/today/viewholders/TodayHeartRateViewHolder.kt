/*
 * Binds the resting heart rate row. bind writes the title, icon and the value with its unit, then
 * bindChart draws one bar per zone. The chart's fixed styling is set once in init because the
 * holder is recycled, while data, colours and labels are replaced on each bind.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.today.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.FitbitActivityModel
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.HeartRateChartModel
import com.cyvarel.ngbt.android.app.databinding.ItemFitbitTodayHeartRateBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/**
 * The resting heart rate and a bar per heart-rate zone with today's minutes in it.
 */
class TodayHeartRateViewHolder(private val binding: ItemFitbitTodayHeartRateBinding) : BaseTodayViewHolder(binding.root) {

    companion object {
        private const val BAR_WIDTH = 0.5f
        private const val AXIS_MIN_VALUE = 0f
    }

    init {
        with(binding.heartRateChart) {
            description.isEnabled = false
            legend.isEnabled = false
            axisRight.isEnabled = false
            // Bars start at zero minutes so their heights compare on one scale.
            axisLeft.axisMinimum = AXIS_MIN_VALUE
            setDrawGridBackground(false)
            setTouchEnabled(false)
            setScaleEnabled(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // Granularity 1 keeps x labels on whole indexes, one per zone.
            xAxis.granularity = 1f
            xAxis.isGranularityEnabled = true
            xAxis.setDrawGridLines(false)
        }
    }

    override fun bind(itemModel: FitbitActivityModel) {
        super.bind(itemModel)

        binding.title.text = model.type.getUiName(context)
        binding.heartImage.setImageResource(model.type.uiIconRes)
        // The value is truncated to whole beats, and that same count picks the plural form of the
        // unit.
        val heartRate = model.value.toInt()
        binding.bitRateValue.text = context.getString(R.string.fitbit_value_with_unit, heartRate.toString(),
            context.resources.getQuantityString(model.type.unitRes, heartRate))
        bindChart(model.heartRateChartModel)
    }

    private fun bindChart(chartModel: HeartRateChartModel?) {
        // A null chart hides the description and chart and returns early. An empty one is still
        // built below but stays hidden.
        val visibility = if (chartModel == null || chartModel.zones.isEmpty()) View.GONE else View.VISIBLE
        binding.description.visibility = visibility
        binding.heartRateChart.visibility = visibility
        chartModel ?: return

        binding.description.setText(R.string.heart_rate_zones_description)
        // Each zone's index is its x position and its minutes the bar height; zones of 20, 5 and 0
        // minutes give bars at x 0, 1 and 2.
        val entries = chartModel.zones.mapIndexed { index, zone -> BarEntry(index.toFloat(), zone.minutes.toFloat()) }
        val dataSet = BarDataSet(entries, null).apply {
            setColors(chartModel.zones.map { ContextCompat.getColor(context, it.colorRes) })
            setDrawValues(true)
        }
        binding.heartRateChart.xAxis.valueFormatter =
            IndexAxisValueFormatter(chartModel.zones.map { context.getString(it.nameRes) })
        binding.heartRateChart.data = BarData().apply {
            barWidth = BAR_WIDTH
            addDataSet(dataSet)
        }
        binding.heartRateChart.invalidate()
    }
}
