package com.cyvarel.ngbt.android.app.di.modules.injection

import dagger.Module
import dagger.android.support.AndroidSupportInjectionModule

/**
 * dagger-android setup: the injector maps that DaggerApplication dispatches through, filled by the
 * fragment and service contributions.
 */
@Module(
    includes = [
        AndroidSupportInjectionModule::class,
        FragmentsModule::class,
        ServicesModule::class
    ]
)
/**
 * AndroidSupportInjectionModule declares the injector maps, so they resolve even when no entries
 * are contributed.
 */
abstract class InjectionModule
