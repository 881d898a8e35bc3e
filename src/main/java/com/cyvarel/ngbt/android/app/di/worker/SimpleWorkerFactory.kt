/*
 * Lets WorkManager build workers through Dagger-supplied child factories keyed by worker class,
 * and falls back to reflection when no factory matches.
 */
package com.cyvarel.ngbt.android.app.di.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.cyvarel.ngbt.android.app.utils.LogUtils
import javax.inject.Inject
import javax.inject.Provider

class SimpleWorkerFactory @Inject constructor(private val workerFactories: MutableMap<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>) : WorkerFactory() {

    companion object {
        private const val TAG = "SimpleWorkerFactory"
    }

    override fun createWorker(context: Context, workerClassName: String, workerParams: WorkerParameters): ListenableWorker {
        // Throws ClassNotFoundException for an unknown name. A factory matches when its key is the
        // worker class or a subclass of it.
        val workerClass = Class.forName(workerClassName)
        val foundEntry = workerFactories.entries.find { workerClass.isAssignableFrom(it.key) }
        val factoryProvider = foundEntry?.value
        return if (factoryProvider != null) {
            factoryProvider.get().createWorker(context, workerParams)
        } else {
            LogUtils.e(TAG, "Could not find worker: $workerClassName")
            // The fallback needs a constructor taking exactly (Context, WorkerParameters), else
            // NoSuchMethodException is thrown; asSubclass throws ClassCastException for a class
            // that is not a ListenableWorker.
            val worker = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
            val constructor = worker.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            constructor.newInstance(context, workerParams)
        }
    }

}
