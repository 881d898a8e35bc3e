/*
 * Registers one dagger-android subcomponent per listed class, keyed by the method's return type.
 * The entries go into the class-keyed injector map that InjectionModule assembles alongside the
 * fragment entries.
 */
package com.cyvarel.ngbt.android.app.di.modules.injection

import com.cyvarel.ngbt.android.app.pedometer.PedometerService
import com.cyvarel.ngbt.android.app.pedometer.receiver.RestartPedometerServiceReceiver
import com.cyvarel.ngbt.android.app.utils.account.AccountAuthenticatorService
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MediaDownloadService
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.MessengerMediaDownloadService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Services and receivers injected through dagger-android (AndroidInjection.inject in onCreate or
 * onReceive).
 */
@Module
abstract class ServicesModule {

    /**
     * No modules are listed, so each subcomponent sees only parent bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributePedometerService(): PedometerService

    @ContributesAndroidInjector
    abstract fun contributeAccountAuthenticatorService(): AccountAuthenticatorService

    @ContributesAndroidInjector
    abstract fun contributeRestartPedometerServiceReceiver(): RestartPedometerServiceReceiver

    /**
     * Despite the provide prefix, this method and the next provide nothing. Like the others, they
     * only contribute injector subcomponents, and their names are never called.
     */
    @ContributesAndroidInjector
    abstract fun provideDownloadServiceQ(): MediaDownloadService

    @ContributesAndroidInjector
    abstract fun provideMessengerDownloadServiceQ(): MessengerMediaDownloadService
}
