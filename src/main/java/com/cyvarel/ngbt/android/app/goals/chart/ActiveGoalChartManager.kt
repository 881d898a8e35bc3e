/*
 * Drives the chart for an active goal shown as a percentage. The current value is the entity's
 * progress, or 0 when it is absent, against a fixed goal of 100. The center text puts the
 * percentage on one line and the goal's short name on the next, coloured by the goal type.
 */
package com.cyvarel.ngbt.android.app.goals.chart

import android.content.Context
import android.text.SpannableString
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewActiveGoalEntity

class ActiveGoalChartManager(context: Context,
                             sizeType: GoalChartSizeType
) : GoalsChartManager<OverviewActiveGoalEntity>(context, sizeType) {

    override fun getCurrentValue(model: OverviewActiveGoalEntity?): Int = model?.progress ?: DEFAULT_CURRENT_VALUE

    override fun getGoalValue(model: OverviewActiveGoalEntity?): Int = PERCENT_GOAL_VALUE

    @ColorInt
    override fun getProgressColor(context: Context, model: OverviewActiveGoalEntity?): Int {
            // Returns 0 at once when the model, its goal type or the colour resource is missing.
            // In that case no colour is resolved.
            return ContextCompat.getColor(context,
                    model?.goalType?.progressColorRes ?: return 0
            ) }

    override fun getCenterText(model: OverviewActiveGoalEntity?, currentValue: Int, goalValue: Int): SpannableString {

        val progress = context.getString(R.string.string_format_decimal, currentValue)
        val measureUnit = context.getString(R.string.measure_perc)

        val centerSpanText = SpannableString("$progress$measureUnit\n${model?.shortName}")

        val fullValueTextLength = progress.length + measureUnit.length

        // Unlike the ring colour, the text falls back to primary_pink when the goal type gives no
        // colour resource.
        tuneValueText(centerSpanText, fullValueTextLength, model?.goalType?.progressColorRes ?: R.color.primary_pink)
        tuneDescriptionText(centerSpanText, fullValueTextLength)

        return centerSpanText
    }


}
