package com.cyvarel.ngbt.android.app.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Consumes every touch, so a view that only displays a value (e.g. a seek bar) cannot be moved.
 */
class UntouchableListener : View.OnTouchListener {

    /**
     * Returning true consumes the event, so the view's own touch handling never runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = true
}
