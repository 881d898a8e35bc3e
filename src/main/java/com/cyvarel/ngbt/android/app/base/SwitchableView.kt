package com.cyvarel.ngbt.android.app.base

interface SwitchableView {
    /**
     * Switches the parent fragment to the [direction] correspondent one.
     * The [direction] can be:
     *  < 0 - decrement
     *  > 0 - increment
     *  == 0 - in place
     */
    fun switchFragment(direction: Int) {}
    /**
     * Moves one step back, with a direction of -1.
     */
    fun switchToLeft() {
        switchFragment(-1)
    }

    fun switchToRight() {
        switchFragment(1)
    }
}
