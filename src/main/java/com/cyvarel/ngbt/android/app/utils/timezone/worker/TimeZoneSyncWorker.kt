/*
 * Runs a time zone check as background work. The injected Factory builds the worker with its
 * TimeZoneSynchronizator, and createWork turns the synchronizator's callback API into a Single.
 * The first callback to fire settles the Single: a changed or unchanged zone gives success, and
 * either error gives failure.
 */
package com.cyvarel.ngbt.android.app.utils.timezone.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker

import com.cyvarel.ngbt.android.app.di.worker.ChildWorkerFactory
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.timezone.TimeZoneSyncCallback
import com.cyvarel.ngbt.android.app.utils.timezone.TimeZoneSynchronizator

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Worker that checks whether the current time zone has changed and synchronizes it.
 *
 * Returns failure when the synchronization fails.
 */
class TimeZoneSyncWorker internal constructor(private val timeZoneSynchronizator: TimeZoneSynchronizator,
                                              context: Context,
                                              workerParams: WorkerParameters) :
    RxWorker(context, workerParams) {

    /**
     * Passes the injected synchronizator into the worker, whose constructor cannot be called with
     * only a context and parameters.
     */
    class Factory @Inject constructor(private val timeZoneSynchronizator: TimeZoneSynchronizator) : ChildWorkerFactory {
        override fun createWorker(context: Context, workerParams: WorkerParameters): ListenableWorker =
            TimeZoneSyncWorker(timeZoneSynchronizator, context, workerParams)

    }

    companion object {
        const val TAG = "TimeZoneSyncWorker"
    }

    override fun createWork(): Single<Result> {
        LogUtils.d(TAG, "createWork()")
        // The check starts only when the Single is subscribed, and RxJava ignores any emitter
        // calls after the first.
        return Single.create { emitter ->
            timeZoneSynchronizator.checkCurrentTimeZoneChanged(object : TimeZoneSyncCallback {
                override fun onTimeZoneChanged() {
                    LogUtils.d(TAG, "timeZone Sync finish() onTimeZoneChanged()")
                    emitter.onSuccess(Result.success())
                }

                // An unchanged zone still counts as a successful run.
                override fun onTimeZoneNotChanged() {
                    LogUtils.d(TAG, "timeZone Sync finish() onTimeZoneNotChanged()")
                    emitter.onSuccess(Result.success())
                }

                override fun onError() {
                    LogUtils.d(TAG, "timeZone Sync finish() onError()")
                    emitter.onSuccess(Result.failure())
                }

                // The error entity is not inspected, so an authorization error fails the work just
                // like a generic error.
                override fun onAuthorizeError(error4xxEntity: Error4xxEntity?) {
                    LogUtils.d(TAG, "timeZone Sync finish() onAuthorizeError()")
                    emitter.onSuccess(Result.failure())
                }

            })
        }
    }
}
