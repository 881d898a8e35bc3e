package com.cyvarel.ngbt.android.app.base.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvarel.ngbt.android.app.extensions.hasSingleObject

abstract class BaseInfinityPagerAdapter<T>(parentFragment: Fragment, val items: List<T>) : FragmentStateAdapter(parentFragment) {

    override fun createFragment(position: Int): Fragment {
        // Maps the unbounded pager position back into the list, e.g. with 3 items position 7 shows
        // item 1; an empty list has no pages, so this is never reached for it.
        return createFragment(position, position % items.size)
    }

    override fun getItemCount(): Int {
        // Int.MAX_VALUE pages make the pager appear endless; a single item gets exactly one page
        // so it cannot be swiped, and an empty list gets none.
        return if (items.isEmpty()) 0 else if (items.hasSingleObject) 1 else Int.MAX_VALUE
    }

    abstract fun createFragment(position: Int, itemPosition : Int): Fragment
}
