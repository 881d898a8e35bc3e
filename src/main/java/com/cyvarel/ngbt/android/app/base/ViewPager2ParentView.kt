/*
 * Switches pages by moving the ViewPager2 by direction positions with smooth scrolling; from page
 * 2, switchToLeft selects page 1.
 */
package com.cyvarel.ngbt.android.app.base

import androidx.viewpager2.widget.ViewPager2

interface ViewPager2ParentView : SwitchableView {

    val viewPager: ViewPager2

    override fun switchFragment(direction: Int) {
        viewPager.setCurrentItem(viewPager.currentItem + direction, true)
    }
}
