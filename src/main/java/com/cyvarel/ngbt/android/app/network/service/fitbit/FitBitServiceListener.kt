package com.cyvarel.ngbt.android.app.network.service.fitbit

interface FitBitServiceListener {
    /**
     * The counterpart of onFitbitNotConnected: no browser authorization is pending.
     */
    fun onFitbitConnected()

    /**
     * The account still has to be authorized in the browser at authorizationUrl.
     */
    fun onFitbitNotConnected(authorizationUrl: String?)

    fun onError(throwable: Throwable?)
}
