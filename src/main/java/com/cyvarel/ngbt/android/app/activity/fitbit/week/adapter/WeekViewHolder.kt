/*
 * Binds one week row: a header with the activity type's icon and name, a goal section, and a bar
 * chart built from the same entity. The goal section compares the sum of the week's values against
 * the goal, both as text and as a progress bar. It is hidden for resting heart rate and made
 * visible for every other type, so a recycled row never keeps the previous row's visibility.
 * configureGoalViewGroup sums the values once and passes the same total to the text and the
 * progress bar.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.week.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.chartsManagers.weekActivities.BarChartManager
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemFitbitWeekBinding
import com.cyvarel.ngbt.android.app.enums.FitbitActivityType
import com.cyvarel.ngbt.android.app.extensions.setBackgroundStrokeWidth
import com.cyvarel.ngbt.android.app.extensions.setDrawableStart
import com.cyvarel.ngbt.android.app.extensions.setProgressColorFilter
import com.cyvarel.ngbt.android.app.network.entity.WeekActivityEntity

class WeekViewHolder(private val binding: ItemFitbitWeekBinding) : BaseListViewHolder<WeekActivityEntity>(binding.root) {

    override fun bind(itemModel: WeekActivityEntity) {
        super.bind(itemModel)

        bindTitle()
        bindGoal()
        bindChart()
    }

    private fun bindTitle() {
        binding.title.setDrawableStart(model.type.uiIconRes)
        binding.title.text = model.type.getUiName(context)
    }

    private fun bindGoal() {
        // Resting heart rate has no weekly goal section.
        if (model.type == FitbitActivityType.RESTING_HEART_RATE) {
            hideWeekGoalViewGroup()
        } else {
            binding.progressWeekGoal.visibility = View.VISIBLE
            binding.weekGoalTitle.visibility = View.VISIBLE
            binding.weekGoalValue.visibility = View.VISIBLE
            configureGoalViewGroup()
        }
    }

    private fun bindChart() {
        // A new BarChartManager is created on each bind and fed this row's entity.
        BarChartManager(context, binding.chart).updateData(model)
    }

    private fun configureGoalViewGroup() {
        val values = calculateValues()
        val goal = model.goal

        setGoalText(model.type, values, goal)
        // Both numbers are truncated to Int here, so a sum of 7.8 against a goal of 10.0 becomes
        // progress 7 of max 10.
        setProgress(values.toInt(), goal.toInt())
        setProgressColor(ContextCompat.getColor(context, model.type.colorRes))
    }

    private fun setGoalText(activityType: FitbitActivityType, values: Float, goal: Double) {
        // Only distance keeps decimals in the text; other types are truncated, so 7432.6 steps
        // shows as 7432.
        binding.weekGoalValue.text = if (activityType == FitbitActivityType.DISTANCE) {
            context.getString(R.string.fitbit_week_goal_value_decimal, values, goal)
        } else {
            context.getString(R.string.fitbit_week_goal_value, values.toInt(), goal.toInt())
        }
    }

    private fun setProgress(values: Int, goal: Int) {
        binding.progressWeekGoal.apply {
            max = goal
            progress = values
        }
    }

    private fun setProgressColor(color: Int) {
        binding.progressWeekGoal.apply {
            // The same type color drives both the background stroke and the progress fill.
            setBackgroundStrokeWidth(color)
            setProgressColorFilter(color)
        }
    }

    private fun calculateValues(): Float {
        // This adds the value of every entry in the week; an empty list sums to 0.
        return model.values
                .asSequence()
                .map { it.value }
                .sum()
    }

    /**
     * Only hides these views; bindGoal makes them visible again when a recycled row binds
     * another type.
     */
    private fun hideWeekGoalViewGroup() {
        binding.apply {
            progressWeekGoal.visibility = View.GONE
            weekGoalTitle.visibility = View.GONE
            weekGoalValue.visibility = View.GONE
        }
    }

}
