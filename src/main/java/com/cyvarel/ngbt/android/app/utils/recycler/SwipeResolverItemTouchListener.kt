package com.cyvarel.ngbt.android.app.utils.recycler

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout

/*
 * Denies swiping while a touch goes down or moves over a swipeable row
 * and allows it again when the touch is released.
 */
class SwipeResolverItemTouchListener(private val swipeableLayoutOwner: SwipeableLayoutOwner?)
    : RecyclerView.OnItemTouchListener {

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        /* no-op */
    }

    /**
     * Events are only watched, never claimed. Returning false lets touches pass on to the rows and
     * to scrolling.
     */
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
        recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
                ?.let { if (it is SwipeRevealLayout) handleMotionEvent(motionEvent) }
        return false
    }

    override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) { /* no-op */
    }

    private fun handleMotionEvent(motionEvent: MotionEvent) {
        when (motionEvent.action) {
            // Swiping stays denied from press through drag, and ACTION_UP allows it again.
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> swipeableLayoutOwner?.denySwiping()
            MotionEvent.ACTION_UP -> swipeableLayoutOwner?.allowSwiping()
        }
    }

}
