/*
 * Shows friendly days in the week against a fixed goal of 5. The center text holds only the
 * current count followed by the description, and the goal value is never written into it.
 */
package com.cyvarel.ngbt.android.app.goals.chart

import android.content.Context
import android.text.SpannableString
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity

class ModulifeFriendlyChartManager(context: Context,
                                   sizeType: GoalChartSizeType
) : GoalsChartManager<GoalTrackingEntity>(context, sizeType) {

    companion object {
        private const val DAYS_IN_WEEK_GOAL = 5
    }

    override fun getCurrentValue(model: GoalTrackingEntity?): Int =
        model?.friendlyDaysInWeek ?: DEFAULT_CURRENT_VALUE

    /**
     * The goal is 5 for every model, including null.
     */
    override fun getGoalValue(model: GoalTrackingEntity?): Int = DAYS_IN_WEEK_GOAL

    override fun getCenterText(model: GoalTrackingEntity?, currentValue: Int, goalValue: Int): SpannableString {

        val description = context.getString(R.string.modulife_friendly_value_description)

        val progress = context.getString(R.string.string_format_decimal, currentValue)

        val centerSpanText = SpannableString("$progress$description")

        // The value styling ends and the description begins at the end of the count, so the two
        // ranges meet without overlapping.
        tuneValueText(centerSpanText, progress.length)
        tuneGoalText(centerSpanText, progress.length, progress.length)
        tuneDescriptionText(centerSpanText, progress.length)

        return centerSpanText
    }
}
