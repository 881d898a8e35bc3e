/*
 * Helpers for ViewPager2: padding its inner RecyclerView so neighbour pages show, and a callback
 * limited to page selection.
 */
package com.cyvarel.ngbt.android.app.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setDisplayedPages(pages: Int) {
    (getChildAt(0) as RecyclerView).apply {
        when (pages) {
            // On a 1080 px screen, 2 pages gives 540 px right padding and 3 gives 360 px each
            // side; other counts leave padding unchanged.
            2 -> setPadding(0, 0, resources.displayMetrics.widthPixels / pages, 0)
            3 -> (resources.displayMetrics.widthPixels / pages).run {
                setPadding(this, 0, this, 0)
            }
        }

        clipToPadding = false
    }
}

fun ViewPager2.registerOnPageSelectedCallback(callback: (Int) -> Unit) =
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = callback(position)
    })
