/*
 * Forwards each sync outcome to an optional wrapped callback and then releases the queue, so the
 * next queued sync starts only after the current one reports back.
 */
package com.cyvarel.ngbt.android.app.pedometer

import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.utils.LogUtils

open class SyncDataCallbackAdapter(
        private val queueExecutor: QueueExecutor?,
        val callback: PedometerDataSyncCallback?) : PedometerDataSyncCallback {
    companion object {
        private const val TAG = "SyncDataCallbackAdapter"
    }

    override fun onSuccess() {
        callback?.onSuccess()
        onSyncFinish()
    }

    override fun onError(throwable: Throwable) {
        callback?.onError(throwable)
        onSyncFinish()
    }

    override fun onUnauthorised(error4xxEntity: Error4xxEntity?) {
        callback?.onUnauthorised(error4xxEntity)
        onSyncFinish()
    }

    /**
     * Runs after the wrapped callback has been notified. executeNext starts the next task
     * synchronously inside this call, and a null executor leaves any queue stalled.
     */
    private fun onSyncFinish() {
        LogUtils.d(TAG, "onSyncFinish()")
        queueExecutor?.executeNext()
    }
}
