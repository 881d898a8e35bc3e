/*
 * Drives the chart for a procedure goal as a percentage of a fixed 100. It uses primary_pink for
 * both the ring and the bold percentage, whatever the model holds. The center text puts the
 * percentage on the first line and the procedure name on the second.
 */
package com.cyvarel.ngbt.android.app.goals.chart

import android.content.Context
import android.text.SpannableString
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.ProcedureGoalEntity

class ProcedureProgressChartManager(context: Context,
                                    sizeType: GoalChartSizeType
) : GoalsChartManager<ProcedureGoalEntity>(context, sizeType) {

    override fun getCurrentValue(model: ProcedureGoalEntity?): Int = model?.progress ?: DEFAULT_CURRENT_VALUE

    override fun getGoalValue(model: ProcedureGoalEntity?): Int = PERCENT_GOAL_VALUE

    @ColorInt
    override fun getProgressColor(context: Context, model: ProcedureGoalEntity?): Int =
            ContextCompat.getColor(context, R.color.primary_pink)

    override fun getCenterText(model: ProcedureGoalEntity?, currentValue: Int, goalValue: Int): SpannableString {

        val progress = context.getString(R.string.string_format_decimal, currentValue)
        val measureUnit = context.getString(R.string.measure_perc)

        val centerSpanText = SpannableString("$progress$measureUnit\n${model?.name}")

        // The newline and the name after it fall in the description range, which starts right
        // after the percent unit.
        val fullValueTextLength = progress.length + measureUnit.length

        tuneValueText(centerSpanText, fullValueTextLength, R.color.primary_pink)
        tuneDescriptionText(centerSpanText, fullValueTextLength)

        return centerSpanText
    }
}
