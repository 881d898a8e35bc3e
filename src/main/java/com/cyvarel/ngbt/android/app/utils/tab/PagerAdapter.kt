/*
 * Serves ViewPager2 pages from a list of FragmentInfo descriptors, one page per entry, and builds
 * each fragment with the parent fragment.
 */
package com.cyvarel.ngbt.android.app.utils.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

open class PagerAdapter(
  protected val parentFragment: Fragment,
  protected val tabItems:   List<FragmentInfo>
) : FragmentStateAdapter(parentFragment) {
  override fun getItemCount(): Int {
    return tabItems.size
  }

  /**
   * A position outside tabItems throws IndexOutOfBoundsException.
   */
  override fun createFragment(position: Int): Fragment {
    return createFragment(tabItems[position])
  }

  protected fun createFragment(fragmentInfo: FragmentInfo): Fragment {
    return fragmentInfo.getInstance(parentFragment)
  }
}
