package com.cyvarel.ngbt.android.app.extensions

/**
 * Empty String value.
 */
inline val String.Companion.EMPTY get() = ""
