/*
 * Supplies the feeling-well chart with its values and centre label for onboarding, mirroring the
 * eating-right manager. The current value is days feeling well, and the goal is days in the
 * reporting period. When the model is null, the chart shows 0 of 1. The label "current/goal" plus
 * a description is styled in sections by the GoalsChartManager helpers, and a bold phrase is
 * applied last.
 */
package com.cyvarel.ngbt.android.app.onboarding.chart

import android.content.Context
import android.text.SpannableString
import androidx.annotation.WorkerThread

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.goals.chart.GoalChartSizeType
import com.cyvarel.ngbt.android.app.goals.chart.GoalsChartManager
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity

/**
 * Chart manager class for the Onboarding fragment
 */
class OnboardingFeelingWellChartManager(
    context: Context,
    sizeType: GoalChartSizeType
) : GoalsChartManager<GoalTrackingEntity>(context, sizeType = sizeType) {

    override fun getCurrentValue(model: GoalTrackingEntity?): Int {
        return model?.daysFeelingWell ?: 0
    }

    /**
     * Falling back to 1 keeps the goal non-zero when no model is given.
     */
    override fun getGoalValue(model: GoalTrackingEntity?): Int {
        return model?.daysInReportingPeriod ?: 1
    }

    @WorkerThread
    override fun getCenterText(
        model: GoalTrackingEntity?,
        currentValue: Int,
        goalValue: Int
    ): SpannableString {
        val description = context.getString(R.string.feeling_well_value_description)
        val current = context.getString(R.string.string_format_decimal, currentValue)
        val goal = context.getString(R.string.string_format_decimal, goalValue)
        val boldText = context.getString(R.string.onboarding_feeling_bold)
        // As an example, with current "12" and goal "7": colorStartIndex is 3 and colorEndIndex is
        // 4. The value span is [0,2), the goal span is [2,4), covering "/7", and the description
        // starts at 4.
        val colorStartIndex = current.length + 1
        val colorEndIndex = goal.length + colorStartIndex

        val centerText = SpannableString(
            "${current}/${goal}${description}"
        )
        tuneValueText(centerSpanText = centerText, endPosition = current.length)
        tuneGoalText(
            centerSpanText = centerText,
            startPosition = current.length,
            endPosition = colorEndIndex
        )
        tuneDescriptionText(centerSpanText = centerText, fullValueTextLength = colorEndIndex)
        // This applies the feeling-well bold phrase last, on top of the description styling.
        tuneDescriptionTextWithBoldStyle(centerSpanText = centerText, boldText = boldText)
        return centerText
    }
}
