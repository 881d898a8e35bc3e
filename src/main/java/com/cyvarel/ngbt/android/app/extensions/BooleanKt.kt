package com.cyvarel.ngbt.android.app.extensions

/**
 * Runs [block] when this is true and returns this unchanged.
 */
inline fun Boolean.alsoIfTrue(block: () -> Unit): Boolean = also { if (it) block() }

/**
 * Runs [block] when this is false and returns this unchanged.
 */
inline fun Boolean.alsoIfFalse(block: () -> Unit): Boolean = also { if (!it) block() }
