/*
 * Builds one LeverPageFragment per page from the model at itemPosition, giving every page the same
 * click listener.
 */
package com.cyvarel.ngbt.android.app.overview.fertilligence.adapter

import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.base.adapter.BaseInfinityPagerAdapter

class LeversPagerAdapter(
    parentFragment: Fragment,
    items: List<LeversPageModel>,
    private val leverClickListener: LeverClickListener?,
) :
    BaseInfinityPagerAdapter<LeversPageModel>(parentFragment, items) {

    /**
     * The base adapter supplies itemPosition as the index into items; position itself is unused
     * here.
     */
    override fun createFragment(position: Int, itemPosition: Int): Fragment =
        LeverPageFragment.newInstance(items[itemPosition], leverClickListener)
}
