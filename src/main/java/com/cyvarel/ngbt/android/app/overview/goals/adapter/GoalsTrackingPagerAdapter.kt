/*
 * Turns a list of tracking goals into pager pages, creating one
 * PhaseManagementGoalProgressFragment per item. Each page is paired with the old goal at the same
 * index.
 */
package com.cyvarel.ngbt.android.app.overview.goals.adapter

import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.overview.goals.PhaseManagementGoalProgressFragment

class GoalsTrackingPagerAdapter(
    parentFragment: Fragment,
    items: List<GoalTrackingEntity>,
    private val oldItems: List<GoalTrackingEntity>? = null
) :
    BaseGoalsPagerAdapter<GoalTrackingEntity>(parentFragment, items) {

    /**
     * getOrNull gives a null old entity when oldItems is null or has no element at itemPosition.
     * position is not passed on.
     */
    override fun createFragment(position: Int, itemPosition: Int): PhaseManagementGoalProgressFragment =
        PhaseManagementGoalProgressFragment.newInstance(
            items[itemPosition],
            oldItems?.getOrNull(itemPosition)
        )
}
