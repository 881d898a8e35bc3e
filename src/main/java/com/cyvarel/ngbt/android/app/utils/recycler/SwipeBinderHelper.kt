/*
 * A ViewBinderHelper that keeps only one row open at a time and sets each bound row's drag edge
 * from the locale's text direction.
 */
package com.cyvarel.ngbt.android.app.utils.recycler

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.cyvarel.ngbt.android.app.utils.LocaleUtils

class SwipeBinderHelper : ViewBinderHelper() {

    init {
        setOpenOnlyOne(true)
    }

    override fun bind(swipeLayout: SwipeRevealLayout?, id: String?) {
        // A null layout skips this step and goes straight to super.bind.
        swipeLayout?.apply {
            dragEdge = if (LocaleUtils.isRtlLocale()) {
                SwipeRevealLayout.DRAG_EDGE_LEFT
            } else {
                SwipeRevealLayout.DRAG_EDGE_RIGHT
            }
        }
        super.bind(swipeLayout, id)
    }

}
