/*
 * Renders one goal-progress row by writing a GoalProgressItemEntity into an
 * ItemGoalProgressBinding. bind runs the base bind, then fills the reporting period, name, phase,
 * progress bar, value text and colors in a fixed order. Subclasses supply the name, phase and
 * value text, and they can override the color and the percent. The percent from
 * getGoalProgressInPercent drives both the bar and the percent text, so an override changes both.
 */
package com.cyvarel.ngbt.android.app.goals.progress.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.databinding.ItemGoalProgressBinding
import com.cyvarel.ngbt.android.app.extensions.formatDate
import com.cyvarel.ngbt.android.app.network.entity.goals.progress.GoalProgressItemEntity
import com.cyvarel.ngbt.android.app.utils.date.MyPhaseDateFormat

abstract class BaseGoalsProgressViewHolder(
    protected val binding: ItemGoalProgressBinding,
) : BaseListViewHolder<GoalProgressItemEntity>(binding.root) {

    var dateFormat: MyPhaseDateFormat = MyPhaseDateFormat()

    override fun bind(itemModel: GoalProgressItemEntity) {
        // The base bind runs before the setters below, and every one of those setters reads model.
        super.bind(itemModel)

        setReportingPeriod()
        setGoalShortName()
        setPhase()
        setProgress()
        setProgressValueInfo()
        setGoalColors()
    }

    private fun setReportingPeriod() {
        val startDate = dateFormat.formatDate(model.startDate)
        // A null endDate shows the "present" string, so an open-ended period still renders as a
        // range.
        val endDate = model.endDate?.let { dateFormat.formatDate(it) } ?: context.getString(R.string.end_date_present)

        binding.reportingPeriod.text = context.getString(
            R.string.string_format_week,
            startDate,
            endDate
        )
    }

    private fun setProgress() {
        binding.apply {
            // The bar is scaled to 100 to match the percent that getGoalProgressInPercent returns.
            progressBar.setScaledMax(PERCENT_MAX_VALUE)
            // Each bind animates from 0 up to the current percent, so a recycled row restarts its
            // animation.
            progressBar.setProgressWithAnimation(DEFAULT_VALUE, getGoalProgressInPercent())
        }
    }

    protected fun setPercentProgressValueInfo() {
        binding.apply {
            progressValue.text = context.getString(R.string.string_format_percent, getGoalProgressInPercent())
            // The percent text stands on its own, so the unit view is hidden. Recycled views keep
            // this state, so any holder that shows a unit must set it visible again.
            progressUnit.isGone = true
        }
    }

    private fun setGoalColors() {
        val goalColor = getGoalColor()

        binding.progressValue.setTextColor(goalColor)

        setProgressColor(goalColor)
    }

    private fun setProgressColor(goalColor: Int) {
        binding.progressBar.apply {
            setProgressBarStrokeWidthAndColor(goalColor)
            setProgressBarColor(goalColor)
        }
    }

    abstract fun setGoalShortName()

    abstract fun setPhase()

    /**
     * Set the progress value and unit
     *
     */
    abstract fun setProgressValueInfo()

    open fun getGoalColor(): Int = ContextCompat.getColor(context, R.color.primary_pink)

    /**
     * A null progress counts as 0 percent.
     */
    open fun getGoalProgressInPercent(): Int = model.progress ?: DEFAULT_VALUE

    /**
     * Goal Progress Constant
     */
    companion object {
        const val DEFAULT_VALUE = 0
        const val PERCENT_MAX_VALUE = 100
    }
}
