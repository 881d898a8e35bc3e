package com.cyvarel.ngbt.android.app.utils.espresso

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tells UI tests whether the app is busy loading: screens set it busy while a request runs and
 * idle when it ends, and a test waits until [isIdleNow].
 */
object EspressoIdlingResource {

    /**
     * A single flag, not a counter: one setIdle ends the busy state even when two requests
     * overlapped.
     */
    private val isIdle = AtomicBoolean(true)

    val isIdleNow: Boolean
        get() = isIdle.get()

    @JvmStatic
    fun setBusy() = isIdle.set(false)

    @JvmStatic
    fun setIdle() = isIdle.set(true)
}
