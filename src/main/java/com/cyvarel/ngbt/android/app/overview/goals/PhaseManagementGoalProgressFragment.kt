/*
 * Shows one phase-management tracking goal as a small circular chart. newInstance stores the
 * current and previous entities. onViewCreated reads them, keeps the current one in the base
 * class's entity and calls the overridable updateCircleProgress. That call maps the goal's
 * goalType to a specific chart manager and passes both values to the base class helpers. The class
 * is open, and its chart logic is protected so that subclasses can reuse
 * getGoalTrackingChartManager or replace how the chart is drawn.
 */
package com.cyvarel.ngbt.android.app.overview.goals

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.goals.chart.EatingRightChartManager
import com.cyvarel.ngbt.android.app.goals.chart.FeelingWellChartManager
import com.cyvarel.ngbt.android.app.goals.chart.GoalChartSizeType
import com.cyvarel.ngbt.android.app.goals.chart.GoalsChartManager
import com.cyvarel.ngbt.android.app.goals.chart.MandatoryFoodsChartManager
import com.cyvarel.ngbt.android.app.goals.chart.ModulifeFriendlyChartManager
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity

open class PhaseManagementGoalProgressFragment : BaseGoalProgressFragment<GoalTrackingEntity>() {

    /**
     * Injection runs before the view callbacks, so the injected dependencies are ready when
     * onGoalClick navigates.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Required argument; its absence throws instead of leaving entity uninitialised.
        val goalEntity =
            getGoalEntityFromArguments<GoalTrackingEntity>(GOAL_TRACKING_ENTITY_EXTRA_KEY)
                ?: throw IllegalArgumentException("Missed goal entity in arguments!")

        entity = goalEntity

        // Optional previous snapshot, null when the adapter had none for this index.
        val oldGoalEntity =
            getGoalEntityFromArguments<GoalTrackingEntity>(
                OLD_ENTITY_KEY
            )

        // This is a virtual call, so a subclass override decides how the chart is built.
        updateCircleProgress(goalEntity, oldGoalEntity)
    }

    /**
     * The size is fixed at SMALL. A goal with a null goalType gets neither center text nor a ring
     * update.
     */
    protected open fun updateCircleProgress(
        entity: GoalTrackingEntity,
        oldEntity: GoalTrackingEntity?
    ) {
        entity.goalType?.let {
            val chartManager = getGoalTrackingChartManager(it, GoalChartSizeType.SMALL)
            setCenterTextWithAnimation(entity, oldEntity, chartManager)
            updateCircleProgress(entity, oldEntity, chartManager)
        }
    }

    /**
     * This navigates without checking the IS_GOALS_CLICKABLE argument. A null goalType makes the
     * click a no-op.
     */
    override fun onGoalClick() {
        entity.goalType?.let { navigator.navigateToGoalTracking(activity, it) }

    }

    /**
     * The when has no else branch, so it compiles only while it covers every
     * PhaseManagementGoalType value; a new value needs a matching branch here.
     */
    protected fun getGoalTrackingChartManager(
        type: PhaseManagementGoalType,
        sizeType: GoalChartSizeType
    ): GoalsChartManager<GoalTrackingEntity> = when (type) {
        PhaseManagementGoalType.MANDATORY_FOODS_EATEN -> MandatoryFoodsChartManager(
            requireContext(),
            sizeType
        )
        PhaseManagementGoalType.DAYS_EATING_RIGHT -> EatingRightChartManager(
            requireContext(),
            sizeType
        )
        PhaseManagementGoalType.DAYS_FEELING_WELL -> FeelingWellChartManager(
            requireContext(),
            sizeType
        )
        PhaseManagementGoalType.FRIENDLY_DAYS_THIS_WEEK -> ModulifeFriendlyChartManager(
            requireContext(),
            sizeType
        )
    }

    companion object {

        private const val OLD_ENTITY_KEY = "OLD_GOAL_TRACKING_ENTITY_EXTRA_KEY"

        /**
         * IS_GOALS_CLICKABLE is always set to true, and no item count or position is stored.
         */
        fun newInstance(
            entity: GoalTrackingEntity,
            oldEntity: GoalTrackingEntity?
        ): PhaseManagementGoalProgressFragment {
            return PhaseManagementGoalProgressFragment().apply {
                arguments = bundleOf(
                    GOAL_TRACKING_ENTITY_EXTRA_KEY to entity,
                    OLD_ENTITY_KEY to oldEntity,
                    IS_GOALS_CLICKABLE to true
                )
            }
        }
    }
}
