package com.cyvarel.ngbt.android.app.overview.goals.adapter

import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.base.adapter.BaseInfinityPagerAdapter
import com.cyvarel.ngbt.android.app.overview.goals.BaseGoalProgressFragment

/**
 * The endless carousel of goal rings; each page shows one goal of [items].
 */
abstract class BaseGoalsPagerAdapter<T : Any>(parentFragment: Fragment, items: List<T>) :
    BaseInfinityPagerAdapter<T>(parentFragment, items) {

    /**
     * Each page must be a goal fragment for the same item type as the adapter.
     */
    abstract override fun createFragment(position: Int, itemPosition: Int): BaseGoalProgressFragment<T>
}
