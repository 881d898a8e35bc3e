package com.cyvarel.ngbt.android.app.view

import android.os.SystemClock
import android.view.View

/**
 * Handles a click only when at least [clickTimeOut] milliseconds passed since the last handled
 * click, so a double tap does not run an action twice.
 */
class SingleClickListener(
    private val clickTimeOut: Long,
    private val onClickAction: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // 0 means no click yet, so the first click always runs. elapsedRealtime keeps running when
        // the wall clock is changed.
        if (lastClickTime == 0L || now - lastClickTime >= clickTimeOut) {
            lastClickTime = now
            onClickAction(view)
        }
    }
}
