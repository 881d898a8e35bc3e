package com.cyvarel.ngbt.android.app.overview.goals

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentViewpagerGoalBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.goals.chart.GoalsChartManager
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewActiveGoalEntity
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.view.progress.CircularProgressBar
import java.io.Serializable
import javax.inject.Inject

/**
 * One page of the overview's goals carousel: a ring with the goal's progress and its text in the
 * middle, both moving from the previous value to the new one. Subclasses set [entity] from their
 * arguments and draw it with a [GoalsChartManager]; a tap on the ring goes to [onGoalClick].
 */
abstract class BaseGoalProgressFragment<T : Any> : Fragment(R.layout.fragment_viewpager_goal) {

    /**
     * Not private, because the members injector assigns it directly.
     */
    @Inject
    lateinit var navigator: Navigator

    protected val binding by viewBinding(FragmentViewpagerGoalBinding::bind)

    /**
     * Reading it before a subclass has set it from its arguments throws.
     */
    protected lateinit var entity: T

    /**
     * Kept so a newer value or a destroyed view can cancel a count still running.
     */
    private var centerTextAnimator: ValueAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.circleProgressContainer.setOnSingleClickListener { onGoalClick() }
    }

    override fun onDestroyView() {
        // Cancelled before the view goes, so the update listener never writes to a binding that is
        // gone.
        centerTextAnimator?.cancel()
        super.onDestroyView()
    }

    abstract fun onGoalClick()

    protected fun <E : Serializable> getGoalEntityFromArguments(key: String): E? = FragmentUtils.getSerializableArg(this, key)

    /**
     * Counts the center text from the old entity's value up (or down) to the new one; without an
     * old entity the new text is shown at once.
     */
    protected fun <M> setCenterTextWithAnimation(entity: M, oldEntity: M?, chartManager: GoalsChartManager<M>) {
        val goalValue = chartManager.getGoalValue(entity)
        val currentValue = chartManager.getCurrentValue(entity)
        // With no old entity, the old value equals the current one, so the text is set at once
        // below.
        val oldValue = oldEntity?.let { chartManager.getCurrentValue(it) } ?: currentValue
        // Stops a running count, so two animators never write the same text.
        centerTextAnimator?.cancel()
        if (oldValue == currentValue) {
            binding.centerText.text = chartManager.getCenterText(entity, currentValue, goalValue)
            return
        }
        // For example, old 3 and new 7 count the text through 3, 4, 5, 6, 7 over the ring's
        // animation duration.
        centerTextAnimator = ValueAnimator.ofInt(oldValue, currentValue).apply {
            duration = CircularProgressBar.DEFAULT_ANIMATION_DURATION_MILLIS
            addUpdateListener { binding.centerText.text = chartManager.getCenterText(entity, it.animatedValue as Int, goalValue) }
            start()
        }
    }

    /**
     * Sizes and colors the ring for the chart, then moves it from the old entity's value to the
     * new one.
     */
    protected fun <M> updateCircleProgress(entity: M, oldEntity: M?, chartManager: GoalsChartManager<M>) {
        val context = requireContext()
        with(binding.circleProgress) {
            // The goal becomes the ring's maximum before any progress is set, so progress is
            // measured against the new goal.
            max = chartManager.getGoalValue(entity)
            setProgressLineWidth(chartManager.getProgressLineWidth(context))
            setProgressBackgroundLineWidth(chartManager.getProgressBackgroundLineWidth(context))
            // A color of 0 keeps the ring's current color.
            chartManager.getProgressColor(context, entity).takeIf { it != 0 }?.let { setProgressColor(it) }
            // Jumps to the old value first so the animation starts there; without an old entity it
            // starts from wherever the ring is now.
            oldEntity?.let { setProgress(chartManager.getCurrentValue(it)) }
            setProgressWithAnimation(chartManager.getCurrentValue(entity))
        }
    }

    companion object {
        const val OVERVIEW_ACTIVE_GOAL_ENTITY_EXTRA_KEY = OverviewActiveGoalEntity.EXTRA_KEY
        const val GOAL_TRACKING_ENTITY_EXTRA_KEY = GoalTrackingEntity.EXTRA_KEY
        const val IS_GOALS_CLICKABLE = "IS_GOALS_CLICKABLE"
    }
}
