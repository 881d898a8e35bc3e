package com.cyvarel.ngbt.android.app.di.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker with its injected dependencies; SimpleWorkerFactory picks the factory
 * registered for the requested worker class.
 */
interface ChildWorkerFactory {

    /**
     * Must build the worker for the class this factory is registered under with WorkerKey.
     */
    fun createWorker(context: Context, workerParams: WorkerParameters): ListenableWorker
}
