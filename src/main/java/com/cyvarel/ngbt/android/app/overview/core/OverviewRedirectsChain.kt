package com.cyvarel.ngbt.android.app.overview.core

/**
 * Built only through builder(); links are kept in insertion order.
 */
class OverviewRedirectsChain private constructor() {

    private var initialChainCheck: OverviewRedirectChainCheck? = null
    private var currentChainCheck: OverviewRedirectChainCheck? = null

    /**
     * Each call appends after the last added check, which overwrites that check's nextCheck;
     * adding the same instance twice makes a loop.
     */
    fun add(chainCheck: OverviewRedirectChainCheck): OverviewRedirectsChain {
        if (initialChainCheck == null) {
            initialChainCheck = chainCheck
            currentChainCheck = chainCheck
        } else {
            currentChainCheck?.nextCheck = chainCheck
            currentChainCheck = chainCheck
        }
        return this
    }

    /**
     *  Runs the checks in order and redirects on the first one that matches
     *
     *  @return - whether a redirect happened
     */
    fun check(): Boolean {
        // An empty chain never redirects and returns false.
        return initialChainCheck?.checkRedirect() ?: false
    }

    companion object {
        fun builder(): OverviewRedirectsChain {
            return OverviewRedirectsChain()
        }
    }
}
