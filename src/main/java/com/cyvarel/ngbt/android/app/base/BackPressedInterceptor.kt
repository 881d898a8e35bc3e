package com.cyvarel.ngbt.android.app.base

/**
 * A fragment that may consume the back press before its activity handles it.
 */
interface BackPressedInterceptor {

    /**
     * True when the back press was handled here and the activity must not handle it.
     */
    fun isBackPressedIntercepted(): Boolean
}
