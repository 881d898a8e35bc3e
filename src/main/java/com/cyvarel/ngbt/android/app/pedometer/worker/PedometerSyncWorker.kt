/*
 * Wraps PedometerDataManager's callback-based sync in the Single that RxWorker returns. Each
 * outcome maps to a WorkManager result: success, retry on error, or failure when the server
 * refuses the session token. Workers are built by the nested Factory, which passes each one the
 * manager it holds.
 */
package com.cyvarel.ngbt.android.app.pedometer.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker

import com.cyvarel.ngbt.android.app.di.worker.ChildWorkerFactory
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.pedometer.PedometerDataSyncCallback
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager
import com.cyvarel.ngbt.android.app.utils.LogUtils

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Periodic worker (scheduled by WorkManagerUtil) that uploads the phone pedometer's steps.
 */
class PedometerSyncWorker internal constructor(private val pedometerDataManager: PedometerDataManager,
                                               context: Context,
                                               workerParams: WorkerParameters) :
    RxWorker(context, workerParams) {

    /**
     * Builds workers with the injected data manager, which WorkManager's default factory can't
     * supply.
     */
    class Factory @Inject constructor(private val pedometerDataManager: PedometerDataManager) : ChildWorkerFactory {
        /**
         * Called for each run; the context and parameters come from WorkManager.
         */
        override fun createWorker(context: Context, workerParams: WorkerParameters): ListenableWorker =
            PedometerSyncWorker(pedometerDataManager, context, workerParams)
    }

    companion object {
        const val TAG = "PedometerSyncWorker"
    }

    override fun createWork(): Single<Result> {
        LogUtils.d(TAG, "createWork()")
        // Single.create defers the sync, so the upload starts only when WorkManager subscribes.
        return Single.create { emitter ->
            pedometerDataManager.syncPedometerData(object : PedometerDataSyncCallback {
                override fun onSuccess() {
                    emitter.onSuccess(Result.success())
                }

                // A failed upload is tried again; the steps stay stored until one succeeds.
                override fun onError(throwable: Throwable) {
                    LogUtils.e(TAG, "sync onError()", throwable)
                    emitter.onSuccess(Result.retry())
                }

                override fun onUnauthorised(error4xxEntity: Error4xxEntity?) {
                    // failure() ends this run without a retry. The steps stay in the database,
                    // because they are deleted only after a successful upload.
                    emitter.onSuccess(Result.failure())
                }
            })
        }
    }
}
