/*
 * Base for the goal chart managers: it turns a model into the current and goal numbers of a
 * circular progress chart, and into the styled text at its centre. The one-argument getCenterText
 * asks the subclass for both numbers and passes them to the subclass's three-argument overload.
 * That overload builds the string and calls the tune helpers to lay size, bold and colour spans
 * over index ranges. The sizeType fixed at construction picks every text size and ring line width.
 */
package com.cyvarel.ngbt.android.app.goals.chart

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R

/**
 * T is only consumed, so the in variance lets a manager for a supertype stand where a manager for
 * a subtype is expected.
 */
abstract class GoalsChartManager<in T>(val context: Context,
                                       private val sizeType: GoalChartSizeType) {

    companion object {
        const val PERCENT_GOAL_VALUE = 100
        /**
         * Besides being the default current value, this 0 is passed below as the span start index
         * and as the flags argument of setSpan.
         */
        const val DEFAULT_CURRENT_VALUE = 0
        /**
         * A null model gets a goal of 1 rather than 0.
         */
        const val DEFAULT_GOAL_VALUE = 1
    }

    abstract fun getCurrentValue(model: T?): Int

    abstract fun getGoalValue(model: T?): Int

    @ColorInt
    open fun getProgressColor(context: Context, model: T?): Int = 0

    /**
     * Applies size, bold and colour over [0, endPosition). The size follows sizeType, and the
     * colour defaults to primary_pink.
     */
    protected fun tuneValueText(
            centerSpanText: SpannableString,
            endPosition: Int,
            @ColorRes tuneValueColorRes: Int = R.color.primary_pink
    ) =
            with(centerSpanText) {

                setSpan(getValueTextSizeSpan(), DEFAULT_CURRENT_VALUE, endPosition, DEFAULT_CURRENT_VALUE)

                setSpan(StyleSpan(Typeface.BOLD), DEFAULT_CURRENT_VALUE, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, tuneValueColorRes)),
                        DEFAULT_CURRENT_VALUE,
                        endPosition, DEFAULT_CURRENT_VALUE
                )
            }

    protected fun tuneGoalText(
            centerSpanText: SpannableString,
            startPosition: Int,
            endPosition: Int
    ) =
            with(centerSpanText) {

                // Styles [startPosition, endPosition) with the goal text size and the hint colour.
                setSpan(getGoalTextSizeSpan(), startPosition, endPosition, DEFAULT_CURRENT_VALUE)

                setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.hint)),
                        startPosition,
                        endPosition, DEFAULT_CURRENT_VALUE
                )
            }

    protected fun tuneDescriptionText(centerSpanText: SpannableString, fullValueTextLength: Int) =
            with(centerSpanText) {

                // Runs to the string's length, so it covers everything after the value part,
                // including any newline and name.
                setSpan(getDescriptionTextSizeSpan(), fullValueTextLength, this.length, DEFAULT_CURRENT_VALUE)
            }

    protected fun tuneDescriptionTextWithBoldStyle(centerSpanText: SpannableString, boldText: String) =
            with(centerSpanText) {

                // Only the first occurrence of boldText is bolded, and the text is unchanged when
                // it is absent. With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end
                // would also be bold.
                if (contains(boldText)) {

                    val startBoldIndex = indexOf(boldText)

                    setSpan(StyleSpan(Typeface.BOLD),
                            startBoldIndex,
                            startBoldIndex + boldText.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }

    private fun getValueTextSizeSpan(): AbsoluteSizeSpan =

            when (sizeType) {

                GoalChartSizeType.LARGE -> getTextSizeSpan(R.dimen.goals_chart_value_text_size_large)

                GoalChartSizeType.MEDIUM -> getTextSizeSpan(R.dimen.goals_chart_value_text_size_medium)

                GoalChartSizeType.SMALL -> getTextSizeSpan(R.dimen.goals_chart_value_text_size_small)
            }

    private fun getGoalTextSizeSpan(): AbsoluteSizeSpan =

            when (sizeType) {

                GoalChartSizeType.LARGE -> getTextSizeSpan(R.dimen.goals_chart_text_size_large)

                GoalChartSizeType.MEDIUM -> getTextSizeSpan(R.dimen.goals_chart_text_size_medium)

                GoalChartSizeType.SMALL -> getTextSizeSpan(R.dimen.goals_chart_text_size_small)
            }

    private fun getDescriptionTextSizeSpan(): AbsoluteSizeSpan = when (sizeType) {

        GoalChartSizeType.LARGE -> getTextSizeSpan(R.dimen.goals_chart_description_text_size_large)

        GoalChartSizeType.MEDIUM -> getTextSizeSpan(R.dimen.goals_chart_description_text_size_medium)

        GoalChartSizeType.SMALL -> getTextSizeSpan(R.dimen.goals_chart_description_text_size_small)

    }

    /**
     * getDimensionPixelSize yields whole pixels, and this AbsoluteSizeSpan constructor reads its
     * size as pixels.
     */
    private fun getTextSizeSpan(@DimenRes sizeResId: Int): AbsoluteSizeSpan =
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeResId))

    /**
     * Computes the current value, then the goal, from the same model and hands both to the
     * subclass overload. This keeps the text and the chart numbers in step.
     */
    fun getCenterText(model: T?): SpannableString =
            getCenterText(model, getCurrentValue(model), getGoalValue(model))

    abstract fun getCenterText(model: T?, currentValue: Int, goalValue: Int): SpannableString

    /**
     * Reads the context passed in, not the stored one. The two line-width methods differ only in
     * the dimension set they pick.
     */
    fun getProgressLineWidth(context: Context): Int =

            context.resources.getDimensionPixelSize(

                    when (sizeType) {

                        GoalChartSizeType.LARGE -> R.dimen.circle_progress_line_width_large

                        GoalChartSizeType.MEDIUM -> R.dimen.circle_progress_line_width_medium

                        GoalChartSizeType.SMALL -> R.dimen.circle_progress_line_width_small
                    }
            )

    fun getProgressBackgroundLineWidth(context: Context): Int =

            context.resources.getDimensionPixelSize(

                    when (sizeType) {

                        GoalChartSizeType.LARGE -> R.dimen.circle_progress_background_line_width_large

                        GoalChartSizeType.MEDIUM -> R.dimen.circle_progress_background_line_width_medium

                        GoalChartSizeType.SMALL -> R.dimen.circle_progress_background_line_width_small
                    }
            )
}
