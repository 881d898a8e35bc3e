/*
 * Chain-of-responsibility base: each link tests itself and either redirects or hands control to
 * nextCheck.
 */
package com.cyvarel.ngbt.android.app.overview.core

sealed class OverviewRedirectChainCheck {
    var nextCheck: OverviewRedirectChainCheck? = null

    fun checkRedirect(): Boolean {
        return if (check()) {
            redirect()
            true
        } else {
            nextCheck?.checkRedirect() ?: false
        }
    }

    abstract fun check(): Boolean
    abstract fun redirect()
}
