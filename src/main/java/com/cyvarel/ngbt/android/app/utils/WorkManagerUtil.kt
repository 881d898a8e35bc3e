/*
 * Schedules and cancels background sync through WorkManager: an hourly pedometer sync and a
 * one-off time-zone sync. Both are enqueued under fixed unique names with KEEP, and both are
 * limited to a connected network and a battery that is not low. Because of KEEP, calling a
 * schedule method again while work of that name is pending leaves the existing work untouched. The
 * cancel method relies on the same name string as the periodic scheduler.
 */
package com.cyvarel.ngbt.android.app.utils

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.cyvarel.ngbt.android.app.pedometer.worker.PedometerSyncWorker
import com.cyvarel.ngbt.android.app.utils.timezone.worker.TimeZoneSyncWorker

import java.util.UUID
import java.util.concurrent.TimeUnit

object WorkManagerUtil {
    /**
     * One hour sits above WorkManager's 15-minute minimum for periodic work.
     */
    private const val PEDOMETER_SYNC_REPEAT_TIME_HOURS: Long = 1

    @JvmStatic
    fun schedulePeriodicPedometerSyncWork(context: Context): UUID {
        val pedometerSyncWorkRequest = PeriodicWorkRequest.Builder(
                PedometerSyncWorker::class.java,
                PEDOMETER_SYNC_REPEAT_TIME_HOURS,
                TimeUnit.HOURS)
                .setConstraints(defaultConstraints)
                .build()

        val workManager = getWorkManager(context)
        workManager?.enqueueUniquePeriodicWork(
                "PedometerSyncWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                pedometerSyncWorkRequest
        )

        // If work under this name already exists, KEEP discards this request, so the returned id
        // then names no enqueued work.
        return pedometerSyncWorkRequest.id
    }

    @JvmStatic
    fun scheduleSingleTimeZoneSyncWork(context: Context): UUID {
        val timeZoneSyncWorkRequest = OneTimeWorkRequest.Builder(TimeZoneSyncWorker::class.java)
                .setConstraints(defaultConstraints)
                .build()

        val workManager = getWorkManager(context)
        workManager?.enqueueUniqueWork(
                "TimeZoneSyncWorker",
                ExistingWorkPolicy.KEEP,
                timeZoneSyncWorkRequest
        )

        return timeZoneSyncWorkRequest.id
    }

    @JvmStatic
    fun cancelPedometerSyncWork(context: Context) {
        val workManager = getWorkManager(context)
        workManager?.cancelUniqueWork("PedometerSyncWorker")
    }

    @JvmStatic
    private fun getWorkManager(context: Context): WorkManager? {
        return WorkManager.getInstance(context)
    }

    /**
     * The getter builds a new Constraints object on each access.
     */
    @JvmStatic
    private val defaultConstraints: Constraints
        get() = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()
}
