package com.cyvarel.ngbt.android.app.di.worker

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Map key for ChildWorkerFactory bindings, giving the Map<Class<out ListenableWorker>, ...> that
 * SimpleWorkerFactory takes.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
