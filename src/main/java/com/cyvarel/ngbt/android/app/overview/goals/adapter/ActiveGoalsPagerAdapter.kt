/*
 * Turns a list of active goals into pager pages, creating one ActiveGoalProgressFragment per item.
 * Each page gets the old goal at the same index for comparison, and the list size decides its
 * chart size.
 */
package com.cyvarel.ngbt.android.app.overview.goals.adapter

import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewActiveGoalEntity
import com.cyvarel.ngbt.android.app.overview.goals.ActiveGoalProgressFragment

class ActiveGoalsPagerAdapter(
    parentFragment: Fragment,
    items: List<OverviewActiveGoalEntity>,
    private val oldItems: List<OverviewActiveGoalEntity>? = null,
    private val isGoalsClickable: Boolean = false
) : BaseGoalsPagerAdapter<OverviewActiveGoalEntity>(parentFragment, items) {

    /**
     * itemPosition indexes both lists. getOrNull yields null when oldItems is null or shorter.
     * items.size becomes the fragment's item count, so exactly three goals give small charts.
     */
    override fun createFragment(position: Int, itemPosition: Int): ActiveGoalProgressFragment =
        ActiveGoalProgressFragment.newInstance(
            items[itemPosition],
            oldItems?.getOrNull(itemPosition),
            isGoalsClickable,
            items.size,
            position
        )
}
