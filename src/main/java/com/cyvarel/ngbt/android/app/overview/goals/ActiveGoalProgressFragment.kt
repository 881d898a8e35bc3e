/*
 * Shows one active goal as a circular progress chart on a pager page. newInstance packs the
 * current goal, an optional previous snapshot, a clickability flag, the pager's item count and the
 * page position into the arguments. onViewCreated reads them back and stores the current goal in
 * the base class's entity. It then picks either a procedure chart manager or a general one and
 * passes the new and old values to the base class's setCenterTextWithAnimation and
 * updateCircleProgress helpers. onGoalClick reads that stored entity, so it relies on
 * onViewCreated having run first.
 */
package com.cyvarel.ngbt.android.app.overview.goals

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.goals.chart.ActiveGoalChartManager
import com.cyvarel.ngbt.android.app.goals.chart.GoalChartSizeType
import com.cyvarel.ngbt.android.app.goals.chart.ProcedureProgressChartManager
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewActiveGoalEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.ProcedureGoalEntity
import com.cyvarel.ngbt.android.app.utils.FragmentUtils

class ActiveGoalProgressFragment : BaseGoalProgressFragment<OverviewActiveGoalEntity>() {

    /**
     * Injection runs in onAttach, before any view callback, so the injected dependencies exist by
     * the time onViewCreated and onGoalClick use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The current goal is required; a fragment built without newInstance fails fast here
        // instead of drawing an empty chart.
        val goalEntity =
            getGoalEntityFromArguments<OverviewActiveGoalEntity>(OVERVIEW_ACTIVE_GOAL_ENTITY_EXTRA_KEY)
                ?: throw IllegalArgumentException("Missed goal entity in arguments!")

        // Kept in the base class so that onGoalClick can later check procedureGoal and goalId.
        entity = goalEntity

        // Optional: this is null when the adapter had no old item at this index.
        val oldGoalEntity =
            getGoalEntityFromArguments<OverviewActiveGoalEntity>(OLD_GOAL_ENTITY)

        // A missing count falls back to 3, which getChartSizeType maps to SMALL.
        val itemCount = FragmentUtils.getIntArg(this, ITEMS_COUNT_EXTRA) ?: DEFAULT_ITEMS_COUNT
        // updateCircleProgress returns Unit, so the elvis branch runs only when procedureGoal is
        // null; in that case the whole goal is charted instead of its nested procedure.
        goalEntity.procedureGoal?.let { procedureGoal ->
            updateCircleProgress(
                procedureGoal,
                oldGoalEntity?.procedureGoal,
                getChartSizeType(itemCount)
            )
        } ?: updateCircleProgress(
            goalEntity,
            oldGoalEntity, getChartSizeType(itemCount)
        )
    }



    /**
     * Sets the center text before updating the ring, and both steps share one
     * ActiveGoalChartManager built at the chosen size.
     */
    private fun updateCircleProgress(
        entity: OverviewActiveGoalEntity,
        oldEntity: OverviewActiveGoalEntity?,
        sizeType: GoalChartSizeType
    ) {
        val chartManager = ActiveGoalChartManager(requireContext(), sizeType)
        setCenterTextWithAnimation(entity, oldEntity, chartManager)
        updateCircleProgress(entity, oldEntity, chartManager)
    }

    /**
     * Same steps as the overload above, but with a ProcedureProgressChartManager, and the old
     * value comes from the old goal's procedureGoal.
     */
    private fun updateCircleProgress(
        entity: ProcedureGoalEntity,
        oldEntity: ProcedureGoalEntity?,
        sizeType: GoalChartSizeType
    ) {
        val chartManager = ProcedureProgressChartManager(requireContext(), sizeType)
        setCenterTextWithAnimation(entity, oldEntity, chartManager)
        updateCircleProgress(entity, oldEntity, chartManager)

    }

    /**
     * Does nothing unless the IS_GOALS_CLICKABLE argument is true. The destination follows the
     * same procedureGoal check that chose the chart.
     */
    override fun onGoalClick() {
        if (FragmentUtils.getBooleanArg(this, IS_GOALS_CLICKABLE)) {
            if (entity.procedureGoal != null) {
                navigator.navigateToProgressToProcedure(activity)
            } else {
                navigator.navigateToActiveGoals(
                    activity,
                    entity.goalId
                )
            }
        }
    }

    /**
     * Only a count of exactly 3 gives SMALL; a count of 1, 2 or 4 all give MEDIUM.
     */
    private fun getChartSizeType(itemsCount: Int) = when (itemsCount) {
        DEFAULT_ITEMS_COUNT -> GoalChartSizeType.SMALL
        else -> GoalChartSizeType.MEDIUM
    }

    companion object {

        /**
         * Public, unlike the other keys, so code outside this class can read the page position
         * stored under it.
         */
        const val INDEX = "INDEX"
        private const val ITEMS_COUNT_EXTRA = "ITEMS_COUNT_EXTRA"
        private const val OLD_GOAL_ENTITY = "OLD_OVERVIEW_ACTIVE_GOAL_ENTITY_EXTRA_KEY"

        private const val DEFAULT_ITEMS_COUNT = 3

        /**
         * bundleOf accepts the entities only if they are Parcelable or Serializable. A null
         * oldEntity is stored as a null value, which getGoalEntityFromArguments later returns as
         * null.
         */
        fun newInstance(
            entity: OverviewActiveGoalEntity,
            oldEntity: OverviewActiveGoalEntity?,
            isGoalsClickable: Boolean,
            itemsCount: Int,
            position: Int
        ): ActiveGoalProgressFragment {
            return ActiveGoalProgressFragment().apply {
                arguments = bundleOf(
                    OVERVIEW_ACTIVE_GOAL_ENTITY_EXTRA_KEY to entity,
                    OLD_GOAL_ENTITY to oldEntity,
                    IS_GOALS_CLICKABLE to isGoalsClickable,
                    ITEMS_COUNT_EXTRA to itemsCount,
                    INDEX to position
                )
            }
        }
    }
}
