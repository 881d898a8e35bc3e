/*
 * Fills three fields of a VhpApplication from providers. injectMembers fetches one value from each
 * provider per call and assigns them in a fixed order. The Android injector goes first, through
 * DaggerApplication_MembersInjector, which sets the field declared in that parent type; the
 * preference provider and the worker factory follow through this class's own static helpers. The
 * static helpers take ready values, so they can also be used without any provider.
 */
package com.cyvarel.ngbt.android.app.app;

import com.cyvarel.ngbt.android.app.di.worker.SimpleWorkerFactory;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VhpApplication_MembersInjector implements MembersInjector<VhpApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<SimpleWorkerFactory> workerFactoryProvider;

  public VhpApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SimpleWorkerFactory> workerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<VhpApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SimpleWorkerFactory> workerFactoryProvider) {
    return new VhpApplication_MembersInjector(androidInjectorProvider, preferenceProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(VhpApplication instance) {
    // The parent type's field is set first, before the fields declared on VhpApplication itself.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get call asks the provider anew; whether it returns a new or a shared object depends on
    // how that provider is bound.
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectPreferenceProvider(VhpApplication instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectWorkerFactory(VhpApplication instance, SimpleWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
