/*
 * Wires up a ViewPager2 and a TabLayout found inside a given view. The constructor gives the pager
 * a PagerAdapter built from the tab list. A later call to setupTabLayout links the tab strip to
 * the pager and sets a title for each position. Either view may be missing, and a layout without
 * one of the ids just skips that wiring.
 */
package com.cyvarel.ngbt.android.app.base.tab

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.tab.FragmentInfo
import com.cyvarel.ngbt.android.app.utils.tab.PagerAdapter

/**
 * BaseTabViewHolder
 */
open class BaseTabViewHolder(view: View, parentFragment: Fragment, private val tabItems: List<FragmentInfo>, private val tabMode: Int = TabLayout.MODE_FIXED) {
    val viewPager: ViewPager2? = view.findViewById(R.id.viewPager)
    val tabLayout: TabLayout? = view.findViewById(R.id.tabLayout)

    init {
        viewPager?.run {
            adapter = PagerAdapter(parentFragment, tabItems)
            // ViewPager2 rejects a limit of 0, so a single tab still needs at least 1
            offscreenPageLimit = maxOf(tabItems.size - 1, 1)
        }
    }

    open fun setupTabLayout() {
        viewPager?.let { viewPager ->
            val context = viewPager.context

            tabLayout?.run {
                // The qualified this picks the constructor's mode, because inside run a bare
                // tabMode would be the TabLayout's own property.
                tabMode = this@BaseTabViewHolder.tabMode

                TabLayoutMediator(this, viewPager) { tab, position ->
                    val titleRes = tabItems[position].titleRes

                    // A titleRes of 0 leaves that tab without text.
                    if (titleRes != 0) {
                        tab.text = context.getString(titleRes)
                    }
                }.attach()
            }
        }
    }
}
