package com.cyvarel.ngbt.android.app.di.viewmodel

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Map key for ViewModel bindings, giving the Map<Class<out ViewModel>, Provider<ViewModel>> that
 * ViewModelFactory takes.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
