/*
 * Shows a phase management goal in one of two modes, chosen by isGoalHasPercentValue. Percent
 * goals reuse the base percent text and the stored progress. Other goals show a day count with a
 * plural day unit and derive the percent from the day fields. getGoalProgressInPercent and
 * setProgressValueInfo branch on the same check, so the bar and the text always use the same mode.
 */
package com.cyvarel.ngbt.android.app.goals.progress.adapter

import androidx.core.view.isVisible
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemGoalProgressBinding
import com.cyvarel.ngbt.android.app.extensions.getQuantityStringFormat
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType

class PhaseManagementGoalsProgressViewHolder(binding: ItemGoalProgressBinding) :
    BaseGoalsProgressViewHolder(binding) {

    override fun setGoalShortName() {
        binding.goalName.text = model.goalType?.getProgressTitle(context)
    }

    override fun setPhase() {
        // The phase label is made visible here because the profiling holder hides the same view,
        // and rows are recycled between the two holders.
        binding.phase.text = context.getString(R.string.phase_number_format, model.phaseType?.value)
        binding.phase.isVisible = true
    }

    override fun getGoalProgressInPercent(): Int =
        if (isGoalHasPercentValue()) {
            super.getGoalProgressInPercent()
        } else {
            calculateDaysInReportingPeriodProgress()
        }

    override fun setProgressValueInfo() {
        if (isGoalHasPercentValue()) {
            setPercentProgressValueInfo()
        } else {
            setDaysInReportingPeriodProgressInfo()
        }
    }

    private fun setDaysInReportingPeriodProgressInfo() {
        binding.apply {
            // Eating-right days take precedence, and feeling-well days are used only when that
            // value is null.
            progressValue.text = context.getString(
                R.string.string_format_decimal,
                model.daysEatingRightInReportingPeriod
                    ?: model.daysFeelingWellInReportingPeriod
            )
            progressUnit.text = context.getQuantityStringFormat(
                R.plurals.goal_day_period,
                model.daysInReportingPeriod ?: DEFAULT_VALUE
            )
            progressUnit.isVisible = true
        }
    }

    private fun calculateDaysInReportingPeriodProgress(): Int {
        val daysInReportingPeriodProgress: Int = model.daysEatingRightInReportingPeriod
            ?: model.daysFeelingWellInReportingPeriod ?: DEFAULT_VALUE
        val daysInReportingPeriodTotal =
            model.daysInReportingPeriod ?: DEFAULT_VALUE

        // This guard prevents division by zero when the total is missing or 0. For example, 3 of 7
        // days gives 300 / 7 = 42, because integer division truncates.
        return if (daysInReportingPeriodTotal > DEFAULT_VALUE) {
            (daysInReportingPeriodProgress * PERCENT_MAX_VALUE) / daysInReportingPeriodTotal
        } else {
            DEFAULT_VALUE
        }
    }

    /**
     * Check if the goal has a value in percent
     *
     * @return true if the goal's progress value is given in percent
     */
    private fun isGoalHasPercentValue(): Boolean =
        (model.goalType == PhaseManagementGoalType.MANDATORY_FOODS_EATEN
                || model.goalType == PhaseManagementGoalType.FRIENDLY_DAYS_THIS_WEEK)
}
