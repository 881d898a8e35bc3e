/*
 * Shows the days eating right out of the days in the reporting period, as value/goal followed by a
 * description. A null model gives 0 out of 1.
 */
package com.cyvarel.ngbt.android.app.goals.chart

import android.content.Context
import android.text.SpannableString
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity

class EatingRightChartManager(context: Context,
                              sizeType: GoalChartSizeType
) : GoalsChartManager<GoalTrackingEntity>(context, sizeType) {

    override fun getCurrentValue(model: GoalTrackingEntity?): Int = model?.daysEatingRight ?: DEFAULT_CURRENT_VALUE

    override fun getGoalValue(model: GoalTrackingEntity?): Int = model?.daysInReportingPeriod ?: DEFAULT_GOAL_VALUE

    override fun getCenterText(model: GoalTrackingEntity?, currentValue: Int, goalValue: Int): SpannableString {

        val description = context.getString(R.string.eating_right_value_description)

        val progress = context.getString(R.string.string_format_decimal, currentValue)
        val goalProgress = context.getString(R.string.string_format_decimal, goalValue)

        // The +1 steps over the one-character separator. For example, a three-character progress
        // and a two-character goal give start 4 and end 6. The value is then styled over 0–3, the
        // separator and goal over 3–6, and the description from 6 to the end.
        val startGoalTextIndex = progress.length + 1
        val endGoalTextIndex = startGoalTextIndex + goalProgress.length

        val centerSpanText = SpannableString("$progress/$goalProgress$description")

        tuneValueText(centerSpanText, progress.length)
        // The goal styling also covers the "/" separator
        tuneGoalText(centerSpanText, progress.length, endGoalTextIndex)
        tuneDescriptionText(centerSpanText, endGoalTextIndex)

        return centerSpanText
    }


}
