package com.cyvarel.ngbt.android.app.pedometer

import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity

/**
 * Result of one upload of the phone pedometer's steps.
 */
interface PedometerDataSyncCallback {

    /**
     * Every hour was uploaded, or there was nothing to send.
     */
    fun onSuccess()

    fun onError(throwable: Throwable)

    /**
     * The server refused the session token.
     */
    fun onUnauthorised(error4xxEntity: Error4xxEntity?)
}
