/*
 * Adapter that picks one of two view holder classes for each goal-progress row. getItemViewType
 * decides the type from the item's goalType, and onCreateViewHolder maps that type to a phase
 * management or profiling holder that shares one inflated layout.
 */
package com.cyvarel.ngbt.android.app.goals.progress.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemGoalProgressBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.goals.progress.GoalProgressItemEntity

class GoalsProgressAdapter :
    BaseListAdapter<GoalProgressItemEntity, BaseGoalsProgressViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseGoalsProgressViewHolder {
        val inflater = parent.inflater()
        val binding = ItemGoalProgressBinding.inflate(inflater, parent, false)
        // Any view type other than the phase management constant falls through to the profiling
        // holder.
        return when (viewType) {
            PHASE_MANAGEMENT_GOAL_TYPE -> PhaseManagementGoalsProgressViewHolder(binding)
            else -> ProfilingGoalsProgressViewHolder(binding)
        }
    }

    /**
     * A non-null goalType marks a phase management goal, and an item without one is treated as a
     * profiling goal.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].goalType != null) {
            PHASE_MANAGEMENT_GOAL_TYPE
        } else {
            PROFILING_GOAL_TYPE
        }

    companion object {

        /**
         * Profiling Goal view type constant
         */
        private const val PROFILING_GOAL_TYPE = 0

        /**
         * Phase Management Goal view type constant
         */
        private const val PHASE_MANAGEMENT_GOAL_TYPE = 1
    }
}
