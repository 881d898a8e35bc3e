/*
 * Draws one sample goal ring with a small chart manager picked by goal type. Taps are blocked by
 * an argument that newInstance sets to false.
 */
package com.cyvarel.ngbt.android.app.onboarding.modulife

import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.goals.chart.GoalChartSizeType
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.onboarding.chart.OnboardingEatingRightChartManager
import com.cyvarel.ngbt.android.app.onboarding.chart.OnboardingFeelingWellChartManager
import com.cyvarel.ngbt.android.app.overview.goals.PhaseManagementGoalProgressFragment
import com.cyvarel.ngbt.android.app.utils.FragmentUtils

/**
 * A goal ring of the tour's trackers page, drawn from sample values. Eating right and feeling well
 * use the tour's own center texts; a tap does nothing, as the goal is not the user's.
 */
class OnboardingGoalsManagementFragment : PhaseManagementGoalProgressFragment() {

    override fun updateCircleProgress(entity: GoalTrackingEntity, oldEntity: GoalTrackingEntity?) {
        // An entity without a goal type draws nothing.
        val goalType = entity.goalType ?: return
        // Eating right and feeling well get the tour's own managers; any other type gets the
        // parent's small tracking manager.
        val chartManager = when (goalType) {
            PhaseManagementGoalType.DAYS_EATING_RIGHT ->
                OnboardingEatingRightChartManager(requireContext(), GoalChartSizeType.SMALL)
            PhaseManagementGoalType.DAYS_FEELING_WELL ->
                OnboardingFeelingWellChartManager(requireContext(), GoalChartSizeType.SMALL)
            else -> getGoalTrackingChartManager(goalType, GoalChartSizeType.SMALL)
        }
        // The center text and the ring use the same manager, so both follow the same goal type.
        setCenterTextWithAnimation(entity, oldEntity, chartManager)
        updateCircleProgress(entity, oldEntity, chartManager)
    }

    override fun onGoalClick() {
        // Passes to the parent's tap handling only when the argument is true; newInstance always
        // stores false, so rings made through it ignore taps.
        if (FragmentUtils.getBooleanArg(this, IS_GOALS_CLICKABLE)) {
            super.onGoalClick()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(entity: GoalTrackingEntity) = OnboardingGoalsManagementFragment().apply {
            arguments = bundleOf(
                GOAL_TRACKING_ENTITY_EXTRA_KEY to entity,
                IS_GOALS_CLICKABLE to false
            )
        }
    }
}
