/*
 * Shows mandatory-foods progress as a percentage of a fixed goal of 100. The number and percent
 * sign are styled as one value, followed by the description text.
 */
package com.cyvarel.ngbt.android.app.goals.chart

import android.content.Context
import android.text.SpannableString
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity

class MandatoryFoodsChartManager(context: Context,
                                 sizeType: GoalChartSizeType
) : GoalsChartManager<GoalTrackingEntity>(context, sizeType) {

    override fun getCurrentValue(model: GoalTrackingEntity?): Int = model?.progress ?: DEFAULT_CURRENT_VALUE

    override fun getGoalValue(model: GoalTrackingEntity?): Int = PERCENT_GOAL_VALUE

    override fun getCenterText(model: GoalTrackingEntity?, currentValue: Int, goalValue: Int): SpannableString {

        val measureUnit = context.getString(R.string.measure_perc)
        val description = context.getString(R.string.mandatory_foods_value_description)
        val progress = context.getString(R.string.string_format_decimal, currentValue)
        val centerSpanText = SpannableString("$progress$measureUnit$description")

        // The value span covers the number plus the unit. For example, a two-character number and
        // a one-character unit give 3, so 0–3 is bold and coloured and the description size
        // applies from 3 onward.
        val fullValueTextLength = progress.length + measureUnit.length

        tuneValueText(centerSpanText, fullValueTextLength)
        tuneDescriptionText(centerSpanText, fullValueTextLength)

        return centerSpanText
    }


}
