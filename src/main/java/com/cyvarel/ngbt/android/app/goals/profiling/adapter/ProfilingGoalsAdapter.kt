/*
 * Supplies list rows for profiling goals, creating a ProfilingGoalsViewHolder for each row and
 * passing it the same two optional listeners. It also counts how many held goals have ACTIVE
 * status and checks that count against a fixed limit of three.
 */
package com.cyvarel.ngbt.android.app.goals.profiling.adapter

import android.view.ViewGroup

import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemProfilingGoalBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoal
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalStatus

class ProfilingGoalsAdapter(
    private val itemClickListener: ListItemClickListener<ProfilingGoal>? = null,
    private val profilingGoalListener: ProfilingGoalListener? = null,
) : BaseListAdapter<ProfilingGoal, ProfilingGoalsViewHolder>() {

    companion object {
        const val ACTIVE_GOALS_LIMIT = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfilingGoalsViewHolder {
        return ProfilingGoalsViewHolder(
            ItemProfilingGoalBinding.inflate(parent.inflater(), parent, false),
            itemClickListener,
            profilingGoalListener
        )
    }

    /**
     * Uses strict equality, so it is true only when exactly ACTIVE_GOALS_LIMIT goals are active.
     * With three active items it returns true.
     */
    fun isActiveGoalsLimitReached(): Boolean {
        return getActiveGoalsCount() == ACTIVE_GOALS_LIMIT
    }

    /**
     * Scans every item in the current list. An empty list yields 0.
     */
    fun getActiveGoalsCount(): Int {
        return items.filter { profilingGoal ->
            profilingGoal.status == ProfilingGoalStatus.ACTIVE
        }.size
    }
}
