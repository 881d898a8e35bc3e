package com.cyvarel.ngbt.android.app.utils.recycler

/**
 * A screen whose own swiping (e.g. its pager) must pause while a row inside it is swiped open.
 */
interface SwipeableLayoutOwner {
    fun allowSwiping()

    /**
     * The owner's own swiping stays off until allowSwiping is called.
     */
    fun denySwiping()
}
